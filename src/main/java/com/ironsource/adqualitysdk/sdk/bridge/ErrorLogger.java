package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ErrorLogger extends ArgumentParser {
    private static int counterA = 1;
    private static int counterB = 0;
    private static char mask = 53172;
    private static int counterC = 0;
    private static long seed = 0L;

    public static Object buildErrorLog(ScriptContext scriptContext, List<Object> list) {
        String message = getArg(list, 0, String.class);
        String errorId = scriptContext.getLogTag() + decodeText((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19350), "\u0000\u0000\u0000\u0000", "", "", 616894783 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern() + Integer.toHexString(message.hashCode());
        Throwable throwable = getArg(list, 1, Throwable.class);
        JSONObject details = null;
        boolean flag = false;
        if (list.size() > 2) {
            if (isArgOfType(list, 2, JSONObject.class)) {
                details = getArg(list, 2, JSONObject.class);
                if (list.size() > 3) {
                    int i = counterB + 75;
                    counterA = i % 128;
                    if ((i % 2 == 0 ? isArgOfType(list, 2, Boolean.class) : isArgOfType(list, 3, Boolean.class))) {
                        flag = getArg(list, 3, Boolean.class).booleanValue();
                        counterB = (counterA + 101) % 128;
                    }
                }
            } else if (isArgOfType(list, 2, Boolean.class)) {
                flag = getArg(list, 2, Boolean.class).booleanValue();
            }
            ErrorLogger2.report(scriptContext.getLogTag(), message, errorId, throwable, details, flag);
            counterA = (counterB + 33) % 128;
        } else {
            ErrorLogger2.report(scriptContext.getLogTag(), message, errorId, throwable, null, false);
        }
        return null;
    }

    private static String decodeText(char c, String bridgeMethodName, String keyText, String encoded, int offset) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = bridgeMethodName != null ? bridgeMethodName.toCharArray() : null;
        synchronized (CipherState2.lock) {
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyCopy[0] = (char) (c ^ keyCopy[0]);
            char step = (char) offset;
            stateCopy[2] = (char) (stateCopy[2] + step);
            int length = encodedChars.length;
            char[] result = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                int far = (CipherState2.index + 2) % 4;
                int prev = (CipherState2.index + 3) % 4;
                int mixed = ((keyCopy[CipherState2.index % 4] * 32718) + stateCopy[far]) % 65535;
                CipherState2.lastChar = (char) mixed;
                stateCopy[prev] = (char) (((keyCopy[prev] * 32718) + stateCopy[far]) / 65535);
                keyCopy[prev] = (char) mixed;
                result[CipherState2.index] = (char) (mixed ^ encodedChars[CipherState2.index] ^ (seed ^ counterC ^ mask));
                CipherState2.index++;
            }
            return new String(result);
        }
    }
}
