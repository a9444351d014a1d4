/*
 * Declares one callback that takes no arguments and returns nothing.
 */
package com.velderel.boaojinti.interfaceL;

public interface DaiLogDismiss {
    void daiLogDismiss();

}
