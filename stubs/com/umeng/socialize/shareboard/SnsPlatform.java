// Stand-in for UMeng's com.umeng.socialize.shareboard.SnsPlatform, written from the app's
// callers: one button of the share board; mShowWord is the word shown on it.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mShowWord;
}
