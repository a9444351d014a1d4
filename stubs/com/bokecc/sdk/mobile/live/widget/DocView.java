// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.widget.DocView, written from the
// app's callers: the view that shows a live room's slides. Nothing is streamed, so it stays a
// plain empty view.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DocView extends View {

    public DocView(Context context) {
        super(context);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
