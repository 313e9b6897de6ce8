package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * wrapper for OnTouchListener
 */
public final class TouchListenerWrapper extends ListenerWrapper<View.OnTouchListener> implements View.OnTouchListener {

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        try{ callback.invoke(this, v, event); }catch (Throwable t) {ErrorLogger2.log(decode((char) (-16714525 - Color.rgb(0, 0, 0)), TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0') + 25).intern(), decode((char) (57091 - ExpandableListView.getPackedPositionType(0L)), (KeyEvent.getMaxKeyCode()>>16)+24, 28 - (ViewConfiguration.getScrollBarSize()>>8)).intern(), t, false);}

        if (getListener() != null) {
            return getListener().onTouch(v, event);
        } else {
            return false;
        }

    }

    public interface TouchCallback {
        boolean invoke(TouchListenerWrapper listener, View v, MotionEvent event);
    }

    private static char[] keyChars = {};
    private static long keyLong = 5055208583091249585L;

    /**
     * Decodes a string by xoring each table char with its position times the key and the given char.
     */
    private static String decode(char key, int offset, int length) {
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (true) {
                int index = XorDecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ key);
                index++;
                XorDecodeState.index = index;
            }
        }
    }
}
