package com.velderel.boaojinti.util;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.StringUtil}: one class serves both.
 */
public class StringUtil extends com.velderel.boaojinti.utils.StringUtil {
}
