/*
 * Caches the child views of one inflated list-item layout so an adapter can reuse rows. get()
 * either inflates a new row and attaches the holder to it as its tag, or takes the holder back out
 * of a recycled convertView's tag, and in both cases records the current position. getView looks a
 * child up by id once and keeps it in a SparseArray. The setter helpers build on getView: each
 * casts the child to its expected widget type and returns this so calls can be chained. A
 * convertView passed to get() must have been created here, since its tag is cast back without a
 * check.
 */
package com.velderel.boaojinti.entity;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.utils.LogUtil;

/**
 * ViewHolder 基类
 */
public class ViewHolderOne {
    /**
     * Id-to-view cache for this row only. getView fills it lazily and nothing clears it, because
     * the layout inside a recycled row stays the same.
     */
    private SparseArray<View> mViews;
    private View mConvertView;
    private int position;
    /**
     * Belongs to the holder, so the value travels with a recycled row. An adapter that uses it has
     * to set it for each position.
     */
    private boolean isChecked = false;

    /**
     * The position argument is not stored here. get() sets it right after construction through
     * setPosition. Inflating with attachToRoot false applies the parent's layout params without
     * adding the row to the parent. Tagging the row lets get() find this holder again when the row
     * is recycled.
     */
    private ViewHolderOne(Context context, ViewGroup parent, int layoutId,
                          int position) {
        mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        mConvertView.setTag(this);
    }
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 拿到一个ViewHolder对象
     *
     * @param layoutId    item的布局id
     * @param position    当前索引
     */
    public static ViewHolderOne get(Context context, View convertView,
                                    ViewGroup parent, int layoutId, int position) {
        ViewHolderOne holder = null;
        // Null means the list has no recycled row to offer, so a new one is inflated.
        if (convertView == null) {
            holder = new ViewHolderOne(context, parent, layoutId, position);
        } else {
            // A row whose tag is not a ViewHolderOne throws ClassCastException here. One with a
            // null tag throws NullPointerException at setPosition.
            holder = (ViewHolderOne) convertView.getTag();
        }
        // Runs in both branches, because a recycled holder still carries the position of the row
        // it showed before.
        holder.setPosition(position);
        return holder;

    }

    /**
     * 通过ViewId拿到ViewHolder的值  使用泛型优化   这样在使用的时候不用进行强制类型装换
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Searches only this row's tree. An id absent from the layout yields null, which is
            // cached, so the lookup repeats next time and the caller's method call throws
            // NullPointerException.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast. A wrong T fails with ClassCastException where the caller assigns the
        // result, not here.
        return (T) view;

    }

    public View getConvertView() {
        return mConvertView;
    }


    /**
     * 设置TextView的visibility
     */
    public ViewHolderOne setVisibility(int viewId, int visibility) {
        // Despite the general name, the child is assigned to a TextView, so viewId must point to a
        // TextView or a subclass of it.
        TextView view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public ViewHolderOne setLinearLayouttVisibility(int viewId, int visibility) {
        LinearLayout view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置ImageView的visibility
     */
    public ViewHolderOne setImageVisibility(int viewId, int visibility) {
        // Behaves the same as setImageViewVisibility below. Both require an ImageView.
        ImageView view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }
    /**
     * 设置ImageView的visibility
     */
    public ViewHolderOne setImageViewVisibility(int viewId, int visibility) {
        ImageView view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置TextView的值，返回值为当前对象，方便使用
     */
    public ViewHolderOne setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置EditText的值，返回值为当前对象，方便使用
     */
    public ViewHolderOne setEdText(int viewId, CharSequence text) {
        EditText view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 设置ProgressBar的值，返回值为当前对象，方便使用
     */
    public ViewHolderOne setProgress(int viewId, int text) {
        ProgressBar view = getView(viewId);
        view.setProgress(text);
        return this;
    }


    /**
     * Takes an int as a background resource, not text. A call such as setText(id, someIntResource)
     * picks this overload and sets the background instead of the text.
     */
    public ViewHolderOne setText(int viewId, int background) {
        TextView view = getView(viewId);
        view.setBackgroundResource(background);
        return this;
    }

    public ViewHolderOne setText(int viewId, CharSequence text, int textColor) {
        TextView view = getView(viewId);
        view.setText(text);
        view.setTextColor(textColor);

        return this;
    }

    /**
     * Same argument types as the overload above plus text, so here the int is again a background
     * resource.
     */
    public ViewHolderOne setText(int viewId, int background, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        view.setBackgroundResource(background);
        return this;
    }

    /**
     * setTextSize(float) reads size in scaled pixels (sp).
     */
    public ViewHolderOne setText(int viewId, CharSequence text, int color, float size) {
        TextView view = getView(viewId);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        return this;
    }


    public ViewHolderOne setTextOnClickListener(int viewId, CharSequence text, View.OnClickListener onClickListener) {
        TextView view = getView(viewId);
        view.setText(text);
        view.setOnClickListener(onClickListener);

        return this;
    }
    /**
     * Unlike the other helpers, returns the view itself rather than the holder, so a chain ends
     * here. T comes from the caller's assignment target.
     */
    public <T extends View> T setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        T view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return view;
    }


    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so each non-null one is
     * given bounds from 0,0 to its minimum size. For example, a 24 by 24 icon gets (0, 0, 24, 24).
     * A null argument leaves that side empty.
     */
    public ViewHolderOne setText(int viewId, String text, Drawable leftDrawable, Drawable TopDrawable, Drawable RightDrawable, Drawable BottomDrawable) {
        TextView view = getView(viewId);

        if (leftDrawable != null) {
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
                    leftDrawable.getMinimumHeight());
        }
        if (TopDrawable != null) {
            TopDrawable.setBounds(0, 0, TopDrawable.getMinimumWidth(),
                    TopDrawable.getMinimumHeight());
        }
        if (RightDrawable != null) {
            RightDrawable.setBounds(0, 0, RightDrawable.getMinimumWidth(),
                    RightDrawable.getMinimumHeight());
        }
        if (BottomDrawable != null) {
            BottomDrawable.setBounds(0, 0, BottomDrawable.getMinimumWidth(),
                    BottomDrawable.getMinimumHeight());
        }
        view.setCompoundDrawables(leftDrawable, TopDrawable, RightDrawable, BottomDrawable);
        return this;
    }

    /**
     * 设置ImageView的值，返回值为当前对象，方便使用
     */
    public ViewHolderOne setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    public ViewHolderOne setImageBitmap(int viewId, Bitmap bm) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bm);
        return this;
    }

    /**
     * 设置TextView颜色
     */
    public ViewHolderOne setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * 设置TextView背景
     */
    @TargetApi(16)
    public ViewHolderOne setTextBackground(int viewId, Drawable background) {
        // View.setBackground needs API level 16 or later. The annotation only tells lint this and
        // adds no runtime check.
        TextView textView = getView(viewId);
        textView.setBackground(background);
        return this;
    }

    /**
     * 通过url给SimpleDraweeView加载图片
     */
    public ViewHolderOne setImageByUrl(int viewId, String url) {
        // Any exception, including ClassCastException when the view is not a SimpleDraweeView, is
        // logged and swallowed, and the holder is still returned.
        try {
            SimpleDraweeView pic = getView(viewId);
            pic.setImageURI(url);

        } catch (Exception e) {
            LogUtil.e("ViewHolder", "适配器加载图片问题：" + e);
        }
        return this;
    }
}
