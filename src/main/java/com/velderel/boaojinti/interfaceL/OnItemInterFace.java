/*
 * Declares three callbacks: two pass a bean with its position, and the third passes a message, an
 * id, a score and an image URL.
 */
package com.velderel.boaojinti.interfaceL;

import com.velderel.boaojinti.entity.MainGreatTestPagerBean;
import com.velderel.boaojinti.entity.MainTimePagerBean;

public interface OnItemInterFace {
    void OnitemGo(MainTimePagerBean date, int position);

    void OnitemGoTwo(MainGreatTestPagerBean date, int position);

    /**
     * 兑换gift的接口
     */
    void BuyWithJfInterFace(String message, long fb_id, long current_score, String urlImg);
}
