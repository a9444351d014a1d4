package com.velderel.boaojinti.util;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.AppManager}: one class serves both.
 */
public class AppManager extends com.velderel.boaojinti.utils.AppManager {
}
