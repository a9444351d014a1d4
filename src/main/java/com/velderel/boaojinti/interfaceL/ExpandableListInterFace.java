/*
 * Declares five callbacks through which a caller passes type, id and related values to its
 * implementer.
 */
package com.velderel.boaojinti.interfaceL;

public interface ExpandableListInterFace {
    void goRankActivity(int type, int id);

    void goShare(int type, int id);

    /**
     * The final on Position does not bind implementers.
     */
    void goWriteTest(int type, int id, String img_url, String title, long onePrise, long twoPrise, long readCount, String teacherName, final int Position);

    void goTestKsjlTActivity(int fbId, String beginTime, String endTime, String date, int type);

    void goBuy(int fbId, String data_tes, int suggest_prise, int type);
}
