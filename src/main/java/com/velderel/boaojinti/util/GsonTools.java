package com.velderel.boaojinti.util;

/**
 * The older screens' name for {@link com.velderel.boaojinti.utils.GsonTools}: one class serves both.
 */
public class GsonTools extends com.velderel.boaojinti.utils.GsonTools {
}
