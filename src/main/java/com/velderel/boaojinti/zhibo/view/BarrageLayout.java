package com.velderel.boaojinti.zhibo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 弹幕 over the player: each line runs across from the right edge to the left, on one of a few
 * rows in turn, and is removed once it has passed.
 */
public class BarrageLayout extends FrameLayout {
    private static final int ROWS = 4;
    private int next;

    public BarrageLayout(Context context) {
        super(context);
    }

    public BarrageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(String text) {
        final TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(Color.WHITE);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        line.setSingleLine();
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (next++ % ROWS) * getHeight() / ROWS;
        addView(line, lp);
        line.setTranslationX(getWidth());
        line.animate().translationX(-getWidth()).setDuration(8000).setInterpolator(new LinearInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(line);
                    }
                });
    }
}
