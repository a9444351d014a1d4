/*
 * Declares one callback that passes an int id to the implementer.
 */
package com.velderel.boaojinti.interfaceL;

public interface removeCommoInterFace {
    /*
     * 删除评论的接口
     */
    void removeCommo(int id);
}
