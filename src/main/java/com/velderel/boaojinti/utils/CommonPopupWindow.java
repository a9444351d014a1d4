/*
 * Builds a focusable popup from the Builder's fields and links the dimming to showing and hiding
 * it. showAtLocation sets the host window's alpha to the stored level, and dismiss sets it back to
 * 1. Both go through setWindowAlpha, which acts only when the Builder's context is an Activity and
 * changes nothing otherwise.
 */
package com.velderel.boaojinti.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Full-width popup around a ready-made view, built with a Builder. While it shows, the screen
 * behind it is dimmed to the given level (1 = not dimmed); dismissing it restores the screen.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    private final float backGroundLevel;

    private CommonPopupWindow(Builder builder) {
        // The last argument makes the popup focusable, so it takes key events such as Back; the
        // width fills the parent and the height follows the view.
        super(builder.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        context = builder.context;
        backGroundLevel = builder.backGroundLevel;
        // Zero means no style was given, so the platform's default animation is kept.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // A touch outside closes it only with a background set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The alpha is applied after the popup is shown, and to the Activity's own window rather
        // than the popup's; with a level of 0.5 the screen behind is drawn at half opacity.
        setWindowAlpha(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            // The attributes are read, changed and written back with setAttributes, because only
            // that call makes the window apply the new alpha.
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int animationStyle;
        private boolean outsideTouchable;
        /**
         * Stays 1 unless setBackGroundLevel is called, so by default showing the popup leaves the
         * screen as it is.
         */
        private float backGroundLevel = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setBackGroundLevel(float backGroundLevel) {
            this.backGroundLevel = backGroundLevel;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
