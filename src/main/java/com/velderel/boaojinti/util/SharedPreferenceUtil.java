package com.velderel.boaojinti.util;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.SharedPreferenceUtil}: one class serves both.
 */
public class SharedPreferenceUtil extends com.velderel.boaojinti.utils.SharedPreferenceUtil {
}
