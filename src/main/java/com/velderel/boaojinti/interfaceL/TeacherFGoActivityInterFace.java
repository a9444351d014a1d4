/*
 * Declares three callbacks, each passing the same pair: a TeacherFBean and its position.
 */
package com.velderel.boaojinti.interfaceL;

import com.velderel.boaojinti.entity.TeacherFBean;

public interface TeacherFGoActivityInterFace {
    void goPager(TeacherFBean date, int position);

    void goTest(TeacherFBean date, int position);

    void goVadio(TeacherFBean date, int position);
}
