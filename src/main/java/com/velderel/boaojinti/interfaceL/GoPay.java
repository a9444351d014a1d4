/*
 * Declares one callback passing an id and a price, both long.
 */
package com.velderel.boaojinti.interfaceL;

public interface GoPay {
    /**
     * 前往buy支付界面
     */
    void goPayActivity(long id,long price);
}
