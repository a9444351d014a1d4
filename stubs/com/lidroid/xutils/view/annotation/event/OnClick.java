// Stand-in for xUtils 2's com.lidroid.xutils.view.annotation.event.OnClick, written from the app's
// callers. Marks a method taking (View) that ViewUtils.inject sets as click listener of the views
// with these ids.
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
