/*
 * Declares one callback with no arguments and no return value.
 */
package com.velderel.boaojinti.interfaceL;

public interface LookAnswerL {
    /**
     * 查看答案
     */
    void lookAnswer();
}
