/*
 * Declares one callback that passes a TestTalkBean to the implementer.
 */
package com.velderel.boaojinti.interfaceL;

import com.velderel.boaojinti.entity.TestTalkBean;

public interface FriendTlakInterFace {
    void Reply(TestTalkBean date);
}
