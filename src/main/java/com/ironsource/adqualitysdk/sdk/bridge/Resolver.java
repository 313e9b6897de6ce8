package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class Resolver {

    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] encoded = {'\u3292', '\u996c', '\u687e'};
    private static long xorKey = 7287536451586993138L;

    public abstract Result resolveOnce(Context2 context2, ScriptContext scriptContext);

    static String formatArguments(Object[] parts) {
        StringBuilder stringBuilder = new StringBuilder();
        int partsLength = parts.length;
        boolean first = true;
        for (int i = 0; i < partsLength; i++) {
            int next = branchSeed + 71;
            branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Object part = parts[i];
            if (!first) {
                stringBuilder.append(decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 12990),
                        ViewConfiguration.getMaximumFlingVelocity() >> 16, 1 - TextUtils.indexOf("", '0')).intern());
            }
            if (part instanceof String) {
                branchState = (branchSeed + 31) % 128;
                String item = (String) part;
                stringBuilder.append(decodeString((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26716),
                        android.os.Process.getGidForName("") + 3, -16777215 - Color.rgb(0, 0, 0)).intern());
                stringBuilder.append(item);
                stringBuilder.append(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26716),
                        2 - View.MeasureSpec.getSize(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1)
                        .intern());
                branchState = (branchSeed + 75) % 128;
            } else {
                stringBuilder.append(part);
            }
            first = false;
        }
        return stringBuilder.toString();
    }

    // Follows nested resolvers until the value is no longer a resolver.
    public final Result resolve(Context2 context2, ScriptContext scriptContext) {
        Resolver resolver = this;
        while (true) {
            Result result = resolver.resolveOnce(context2, scriptContext);
            if (result == null || !(result.getValue() instanceof Resolver)) {
                return result;
            }
            int next = branchState + 119;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                resolver = (Resolver) result.getValue();
                throw null;
            }
            resolver = (Resolver) result.getValue();
            branchSeed = (branchState + 69) % 128;
        }
    }

    private static String decodeString(char mask, int offset, int length) {
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                decoded[DecodeState.index] = (char) (encoded[offset + DecodeState.index] ^ DecodeState.index * xorKey ^ mask);
                DecodeState.index++;
            }
            return new String(decoded);
        }
    }
}
