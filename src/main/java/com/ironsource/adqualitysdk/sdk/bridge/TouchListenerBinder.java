package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;

/** Puts a {@link TouchListenerWrapper} in place of a view's touch listener, keeping the view's own. */
public final class TouchListenerBinder {
    private TouchListenerBinder() {
    }

    public static void bind(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener current = getTouchListener(view);
        if (!(current instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(current, callback));
        }
    }

    /** The view's touch listener, read from the view's listener record (null when it has none). */
    public static View.OnTouchListener getTouchListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
            listenerField.setAccessible(true);
            return (View.OnTouchListener) listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
