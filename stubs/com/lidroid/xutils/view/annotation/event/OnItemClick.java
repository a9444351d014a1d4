// Stand-in for xUtils 2's com.lidroid.xutils.view.annotation.event.OnItemClick, written from the
// app's callers.
// Marks a method taking (AdapterView, View, int, long) that ViewUtils.inject sets as item click
// listener of the list views with these ids.
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClick {
    int[] value();
}
