/*
 * Declares the screen-layer contract: an empty Presenter marker and a View that can close itself,
 * return a result, show a toast and start other screens.
 */
package com.velderel.boaojinti.zhibo.base.contract;

import android.content.Intent;
import android.os.Bundle;

/**
 * 在本文件中定义mvp三层结构的接口
 * 一个contract只有一个V和一个P.
 */

public interface BaseContract {
    interface Presenter{
    }
    interface View {
        void finishSelf();

        void finishWithData(int resultCode, Intent intent);

        void toastOnUiThread(String msg);

        void goForResult(Class<?> clazz, int requestCode);

        void goForResult(Class<?> clazz, int requestCode, Bundle bundle);

        void go(Class<?> clazz);

        void go(Class<?> clazz, Bundle bundle);

        void onBindPresenter();
    }
}
