// Stand-in for UMeng's com.umeng.socialize.UMShareAPI, written from the app's callers. The real
// one reads the result that a share app hands back to the activity; here no share app is
// started (ShareAction reports its result itself), so no activity result belongs to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is waiting for an activity result.
    }
}
