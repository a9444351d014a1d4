package com.velderel.boaojinti.util;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.CommonUtil}: one class serves both.
 */
public class CommonUtil extends com.velderel.boaojinti.utils.CommonUtil {
}
