/*
 * Lists the two theme constants, CLASSIC and SKYBLUE, for this share package.
 */
package com.velderel.boaojinti.share.onekeyshare;

public enum OnekeyShareTheme {
	CLASSIC,
    SKYBLUE
}
