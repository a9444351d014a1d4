// Stand-in for xUtils 2's com.lidroid.xutils.ViewUtils, written from the app's callers.
// By reflection on the handler's class: sets each @ViewInject field to the view with its id,
// and makes each @OnClick / @OnItemClick method the listener of the views with its ids.
// Views are looked up in the activity, or in the given view. An id that is not found is skipped.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wires a handler's annotated fields and methods to views found by id in the activity, or under
 * the given root. Ids with no view are skipped, and a handler method's own runtime exception or
 * error is rethrown as it is.
 */
public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity, null);
    }

    public static void inject(Object handler, View view) {
        inject(handler, null, view);
    }

    private static void inject(Object handler, Activity activity, View root) {
        Class<?> type = handler.getClass();
        for (Field field : type.getDeclaredFields()) {
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            if (viewInject == null) continue;
            View view = findView(activity, root, viewInject.value());
            if (view == null) continue;
            field.setAccessible(true);
            try {
                field.set(handler, view);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Only @OnClick and @OnItemClick are wired here, while xUtils also binds its other event
        // annotations, such as @OnLongClick.
        for (Method method : type.getDeclaredMethods()) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            if (onClick != null) {
                View.OnClickListener listener = clickListener(handler, method);
                for (int id : onClick.value()) {
                    View view = findView(activity, root, id);
                    if (view != null) view.setOnClickListener(listener);
                }
            }
            OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
            if (onItemClick != null) {
                AdapterView.OnItemClickListener listener = itemClickListener(handler, method);
                for (int id : onItemClick.value()) {
                    View view = findView(activity, root, id);
                    if (view != null) setOnItemClickListener(view, listener);
                }
            }
        }
    }

    private static View findView(Activity activity, View root, int id) {
        return activity != null ? activity.findViewById(id) : root.findViewById(id);
    }

    private static View.OnClickListener clickListener(final Object handler, final Method method) {
        method.setAccessible(true);
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoke(handler, method, v);
            }
        };
    }

    private static AdapterView.OnItemClickListener itemClickListener(final Object handler, final Method method) {
        method.setAccessible(true);
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                invoke(handler, method, parent, view, position, id);
            }
        };
    }

    /** A list view, or a wrapper such as a pull-to-refresh list that hands the listener on. */
    private static void setOnItemClickListener(View view, AdapterView.OnItemClickListener listener) {
        if (view instanceof AdapterView) {
            ((AdapterView<?>) view).setOnItemClickListener(listener);
            return;
        }
        try {
            view.getClass().getMethod("setOnItemClickListener", AdapterView.OnItemClickListener.class)
                    .invoke(view, listener);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(view.getClass().getName() + " takes no item click listener", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    private static void invoke(Object handler, Method method, Object... args) {
        try {
            method.invoke(handler, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        return new RuntimeException(cause);
    }
}
