package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.AnyThread;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender
        extends EventSenderBase {
    static int stateIndexA;
    private static char keyCharA = '\u1095';
    private static int seedHigh;
    static int stateIndexB = 1;
    private static char keyCharB = '\u0fff';
    private static char keyCharC = '\u43c0';
    private static long seedLong;
    private static char keyCharD = '\u983b';
    private static char keyCharE = '\u34b1';
    private int eventId;
    int pendingCount;
    int activeCount;
    private String sessionId;
    private Handler handler;

    EventSender(Context paramContext, EventState paramEventState, int paramInt, String paramString, long paramLong) {
        super(paramContext, paramEventState, paramLong);
        this.eventId = paramInt;
        this.pendingCount = 0;
        this.activeCount = 1;
        this.sessionId = paramString;
        HandlerThread localHandlerThread = new HandlerThread(decodeString("",
                (byte) KeyEvent.getModifierMetaStateMask() + 24).intern());
        localHandlerThread.start();
        this.handler = new Handler(localHandlerThread.getLooper());
    }

    static int readActiveCount(EventSender sender) {
        int i = stateIndexA + 9;
        stateIndexB = i % 128;
        int parity = i % 2;
        int count = sender.activeCount;
        if (parity == 0) {
            throw null;
        }
        return count;
    }

    // Returns the pending count before it is incremented.
    static int incrementPendingCount(EventSender sender) {
        int i = stateIndexA;
        stateIndexB = (i + 111) % 128;
        int previous = sender.pendingCount++;
        int j = i + 23;
        stateIndexB = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return previous;
    }

    static int incrementActiveCount(EventSender sender) {
        int i = stateIndexB + 1;
        stateIndexA = i % 128;
        if (i % 2 != 0) {
            return sender.activeCount = sender.activeCount;
        }
        return sender.activeCount++;
    }

    public final void sendBatch(final JSONArray events, final boolean isDebugMode, final EventCallback callback) {
        this.handler.post(new BaseTask() {
            private static int stateA = 1;
            private static int shiftA = 11;
            private static int stateB;
            private static short[] shortTable;
            private static int offsetBase = -708536083;
            private static int keyOffset = 1667463238;
            private static byte[] byteTable = {};

            @Override
            public final void run()
                    throws Exception {
                stateB = (stateA + 23) % 128;
                JSONObject localJSONObject = EventSender.this.addCommonFields(null, isDebugMode, false,
                        false);
                try {
                    localJSONObject.put(decodeChars((short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.alpha(0) + 708536184,
                            Color.rgb(0, 0, 0) + 16777211, -1667463238 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 27)).intern(), events);
                } catch (JSONException localJSONException) {
                    long l = android.os.Process.getElapsedCpuTime();
                    String str1 = decodeChars((short) (1 - (l < 0L ? -1 : l == 0L ? 0 : 1)),
                            708536148 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                            KeyEvent.normalizeMetaState(0) - 1667463233,
                            (byte) (-24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
                    short s = (short) Color.alpha(0);
                    float f = AudioTrack.getMaxVolume();
                    int i = (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 708536151;
                    int j = -16777203 - Color.rgb(0, 0, 0);
                    long l2 = SystemClock.uptimeMillis();
                    ErrorLogger3.log(str1,
                            decodeChars(s, i, j, (l2 < 0L ? -1 : l2 == 0L ? 0 : 1) - 1667463212,
                                    (byte) (58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(),
                            localJSONException);
                }
                TaskExecutor.execute(new BaseTask() {
                    @Override
                    public final void run() {
                        callback.onEventGenerated(localJSONObject);
                    }
                });
                stateB = (stateA + 5) % 128;
            }

            // Decodes an obfuscated string constant from the byte or short table.
            private static String decodeChars(short paramAnonymousShort1, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, byte paramAnonymousByte) {
                int i = 0;
                String str1 = null;
                synchronized (ShiftDecodeState.lock) {
                    StringBuilder localStringBuilder = new StringBuilder();
                    paramAnonymousInt2 += shiftA;
                    if (paramAnonymousInt2 == -1) {
                        i = 1;
                    }
                    if (i != 0) {
                        if (byteTable != null) {
                            paramAnonymousInt2 = (byte) (byteTable[(keyOffset + paramAnonymousInt3)] + shiftA);
                        } else {
                            paramAnonymousInt2 = (short) (shortTable[(keyOffset + paramAnonymousInt3)] + shiftA);
                        }
                    }
                    if (paramAnonymousInt2 > 0) {
                        ShiftDecodeState.pos = (paramAnonymousInt3 + paramAnonymousInt2 - 2 + keyOffset + i);
                        ShiftDecodeState.key = paramAnonymousByte;
                        ShiftDecodeState.current = ((char) (paramAnonymousInt1 + offsetBase));
                        localStringBuilder.append(ShiftDecodeState.current);
                        ShiftDecodeState.prev = ShiftDecodeState.current;
                        ShiftDecodeState.counter = 1;
                        while (ShiftDecodeState.counter < paramAnonymousInt2) {
                            if (byteTable != null) {
                                ShiftDecodeState.current = (char) (ShiftDecodeState.prev + ((byte) (byteTable[(ShiftDecodeState.pos--)] + paramAnonymousShort1) ^ ShiftDecodeState.key));
                            } else {
                                ShiftDecodeState.current = (char) (ShiftDecodeState.prev + ((short) (shortTable[(ShiftDecodeState.pos--)] + paramAnonymousShort1) ^ ShiftDecodeState.key));
                            }
                            localStringBuilder.append(ShiftDecodeState.current);
                            ShiftDecodeState.prev = ShiftDecodeState.current;
                            ShiftDecodeState.counter += 1;
                        }
                    }
                    str1 = localStringBuilder.toString();
                    return str1;
                }
            }
        });
        int i = stateIndexB + 9;
        stateIndexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final synchronized void sendEvent(final String name, JSONObject paramJSONObject, final JSONObject paramJSONObject1, final boolean isSessionEvent, EventCallback paramEventCallback) {
        this.handler.post(new BaseTask() {
            private static int stateA = 1;
            private static int counterB;
            private static char[] charTable = {};

            @Override
            public final void run()
                    throws Exception {
                int i = counterB + 21;
                stateA = i % 128;
                if (i % 2 == 0
                        ? name.equals(decodeWithParams("", new int[]{}, false)
                        .intern())
                        : name.equals(decodeWithParams("", new int[]{}, false)
                        .intern())) {
                    EventSender.incrementPendingCount(EventSender.this);
                }
                int count = EventSender.readActiveCount(EventSender.this);
                EventSender.incrementActiveCount(EventSender.this);
                JSONObject localJSONObject = JsonUtils.copy(paramJSONObject);
                localJSONObject.put(decodeWithParams("", new int[]{}, false).intern(), name);
                localJSONObject.put(decodeWithParams("", new int[]{}, false).intern(), count);
                String str1 = decodeWithParams("", new int[]{}, false).intern();
                if (paramJSONObject1 != null) {
                    str1 = paramJSONObject1.optString(JsonKeys.USER_ID);
                    String str2 = JsonKeys.SESSION_KEY;
                    localJSONObject.put(str2, paramJSONObject1.optString(str2, null));
                }
                if (TextUtils.isEmpty(str1)) {
                    str1 = decodeWithParams("", new int[]{}, false).intern();
                }
                localJSONObject.put(JsonKeys.EVENT_NAME, str1);
                if (!localJSONObject.has(JsonKeys.EVENT_ID)) {
                    stateA = ((counterB + 103) % 128);
                    localJSONObject.put(JsonKeys.EVENT_ID, str1);
                }
                JSONObject eventJson = EventSender.this.addCommonFields(localJSONObject, isSessionEvent, true,
                        name.equals(decodeWithParams(null, new int[]{}, true).intern()));
                TaskExecutor.execute(new BaseTask() {
                    @Override
                    public final void run() {
                        paramEventCallback.onEventGenerated(eventJson);
                    }
                });
            }

            // Decodes an obfuscated string constant from the char table.
            private static String decodeWithParams(String value, int[] params, boolean reverse) {
                byte[] data;
                try {
                    data = value != null ? value.getBytes("") : null;
                    synchronized (ArrayDecodeState.lock) {
                        int offset = params[0];
                        int length = params[1];
                        int diff = params[2];
                        int shift = params[3];
                        char[] buffer = charTable;
                        char[] copy = new char[length];
                        System.arraycopy(buffer, offset, copy, 0, length);
                        char[] decoded = copy;
                        if (data != null) {
                            decoded = new char[length];
                            ArrayDecodeState.index = 0;
                            char prev = '\000';
                            while (ArrayDecodeState.index < length) {
                                if (data[ArrayDecodeState.index] == 1) {
                                    decoded[ArrayDecodeState.index] = ((char) (1 + (copy[ArrayDecodeState.index] << 1) - prev));
                                } else {
                                    decoded[ArrayDecodeState.index] = ((char) ((copy[ArrayDecodeState.index] << 1) - prev));
                                }
                                prev = decoded[ArrayDecodeState.index];
                                ArrayDecodeState.index += 1;
                            }
                        }
                        char[] temp;
                        if (shift > 0) {
                            temp = new char[length];
                            System.arraycopy(decoded, 0, temp, 0, length);
                            System.arraycopy(temp, 0, decoded, temp.length - shift, shift);
                            System.arraycopy(temp, shift, decoded, 0, temp.length - shift);
                        }
                        if (reverse) {
                            temp = new char[length];
                            ArrayDecodeState.index = 0;
                            while (ArrayDecodeState.index < length) {
                                temp[ArrayDecodeState.index] = decoded[(length - ArrayDecodeState.index - 1)];
                                ArrayDecodeState.index += 1;
                            }
                            decoded = temp;
                        }
                        if (diff > 0) {
                            ArrayDecodeState.index = 0;
                            while (ArrayDecodeState.index < length) {
                                decoded[ArrayDecodeState.index] = ((char) (decoded[ArrayDecodeState.index] - params[2]));
                                ArrayDecodeState.index += 1;
                            }
                        }
                        return new String(decoded);
                    }
                } catch (Throwable myThrowable) {
                    throw rethrow(myThrowable);
                }
            }

            private static <T extends Throwable> RuntimeException rethrow(Throwable paramAnonymousThrowable)
                    throws T {
                throw ((T) paramAnonymousThrowable);
            }
        });
        stateIndexB = ((stateIndexA + 93) % 128);
    }

    private synchronized void attachSdkInfo(JSONObject paramJSONObject) {
        stateIndexB = (stateIndexA + 83) % 128;
        SessionInfo sessionInfo = TouchOverlayManager.getInstance().getTouchState();
        JSONObject localJSONObject = JsonUtils.buildSessionJson(sessionInfo.getAppKey(), sessionInfo.getDeviceId(), sessionInfo.getUserId(), sessionInfo.getAppVersion());
        try {
            paramJSONObject.put(decodeString("",
                    KeyEvent.keyCodeFromString("") + 9).intern(), localJSONObject);
        } catch (JSONException localJSONException) {
            float f = AudioTrack.getMaxVolume();
            ErrorLogger3.log(decodeString("",
                    24 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1)).intern(),
                    decodeKeyed((char) (37181 - KeyEvent.normalizeMetaState(0)), "\000\000\000\000", "",
                            "",
                            View.resolveSizeAndState(0, 0, 0)).intern(), localJSONException);
            return;
        }
        stateIndexA = (stateIndexB + 65) % 128;
    }

    private int nextCounter() {
        if (this.pendingCount == 0) {
            this.stateIndexB = ((this.stateIndexA + 113) % 128);
            return 1;
        }
        this.stateIndexA = (stateIndexB + 13) % 128;
        return this.pendingCount;
    }

    // Decodes an obfuscated string constant in pairs of chars.
    private static String decodeString(String paramString, int paramInt) {
        char[] arrayOfChar1 = paramString != null ? paramString.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            char[] arrayOfChar2 = new char[arrayOfChar1.length];
            CharDecodeState.index = 0;
            char[] arrayOfChar3 = new char[2];
            while (CharDecodeState.index < arrayOfChar1.length) {
                arrayOfChar3[0] = arrayOfChar1[CharDecodeState.index];
                arrayOfChar3[1] = arrayOfChar1[(CharDecodeState.index + 1)];
                int i = 58224;
                int j = 0;
                while (j < 16) {
                    arrayOfChar3[1] = ((char) (arrayOfChar3[1] - (arrayOfChar3[0] + i ^ (arrayOfChar3[0] << '\004') + keyCharC ^ (arrayOfChar3[0] >>> '\005') + keyCharD)));
                    arrayOfChar3[0] = ((char) (arrayOfChar3[0] - (arrayOfChar3[1] + i ^ (arrayOfChar3[1] << '\004') + keyCharE ^ (arrayOfChar3[1] >>> '\005') + keyCharB)));
                    i -= 40503;
                    j += 1;
                }
                arrayOfChar2[CharDecodeState.index] = arrayOfChar3[0];
                arrayOfChar2[(CharDecodeState.index + 1)] = arrayOfChar3[1];
                CharDecodeState.index += 2;
            }
            String str = new String(arrayOfChar2, 0, paramInt);
            return str;
        }
    }

    // Decodes an obfuscated string constant with a rolling key.
    private static String decodeKeyed(char paramChar, String paramString1, String paramString2, String paramString3, int paramInt) {

        char[] arrayOfChar2 = paramString3 != null ? paramString3.toCharArray() : null;
        char[] arrayOfChar3 = paramString2 != null ? paramString2.toCharArray() : null;
        char[] arrayOfChar1 = paramString1 != null ? paramString1.toCharArray() : null;
        synchronized (CipherState2.lock) {
            char[] arrayOfChar4 = ((char[]) arrayOfChar3.clone());
            char[] arrayOfChar5 = ((char[]) arrayOfChar1.clone());
            arrayOfChar4[0] = ((char) (arrayOfChar4[0] ^ paramChar));
            arrayOfChar5[2] += (char) paramInt;
            CipherState2.index = 0;
            char[] arrayOfChar6 = new char[arrayOfChar2.length];
            while (CipherState2.index < arrayOfChar2.length) {
                int i = (CipherState2.index + 2) % 4;
                int j = (CipherState2.index + 3) % 4;
                CipherState2.last = ((char) ((arrayOfChar4[(CipherState2.index % 4)] * 32718 + arrayOfChar5[i]) % 65535));
                arrayOfChar5[j] = ((char) ((arrayOfChar4[j] * 32718 + arrayOfChar5[i]) / 65535));
                arrayOfChar4[j] = CipherState2.last;
                arrayOfChar6[CipherState2.index] = ((char) (CipherState2.last ^ arrayOfChar2[CipherState2.index] ^ seedLong ^ seedHigh ^ keyCharA));
                CipherState2.index += 1;
            }
            String str = new String(arrayOfChar6);
            return str;
        }
    }

    @Override
    @AnyThread
    public final JSONObject addCommonFields(JSONObject paramJSONObject, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
            throws JSONException {
        long l1;
        long l2;
        synchronized (this) {
            l1 = CryptoUtils.getCurrentTimeMillis();
            l2 = CryptoUtils.getElapsedRealtime();
        }
        JSONObject localJSONObject = super.addCommonFields(paramJSONObject, paramBoolean1, paramBoolean2, paramBoolean3);
        try {
            long l3 = localJSONObject.optLong(JsonKeys.TIMESTAMP);
            localJSONObject.remove(JsonKeys.TIMESTAMP);
            if (l3 != 0L) {
                long l4 = l2 - (l1 - l3);
                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 60315);
                long l5 = ViewConfiguration.getZoomControlsTimeout();
                localJSONObject.put(decodeKeyed(c, "\000\000\000\000", "", "",
                        -1783369669 - (l5 < 0L ? -1 : l5 == 0L ? 0 : 1)).intern(),
                        l1);
                localJSONObject.put(decodeString("", 3 - View.getDefaultSize(0, 0)).intern(), l2);
                l2 = l4;
                l1 = l3;
            }
            localJSONObject.put(decodeKeyed((char) (28135 - ImageFormat.getBitsPerPixel(0)), "\000\000\000\000", "",
                            "", (ViewConfiguration.getDoubleTapTimeout() >> 16) - 179502590).intern(),
                    l1);
            char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4446);
            float f = AudioTrack.getMinVolume();
            localJSONObject.put(decodeKeyed(c, "\000\000\000\000", "", "",
                    f > 0.0F ? 1 : f == 0.0F ? 0 : -1).intern(), l2);
            localJSONObject.put(decodeString("", 3 - TextUtils.indexOf("", '0', 0, 0)).intern(), this.sessionId);
            localJSONObject.put(decodeKeyed((char) (50001 - TextUtils.indexOf("", '0')), "\000\000\000\000", "",
                            "", 203988189 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                    this.eventId);
            char c1 = (char) (2158 - AndroidCharacter.getMirror('0'));
            float f1 = TypedValue.complexToFloat(0);
            localJSONObject.put(decodeKeyed(c1, "\000\000\000\000", "", "",
                    1730083786 - (f1 > 0.0F ? 1 : f1 == 0.0F ? 0 : -1)).intern(), nextCounter());
            if (SdkManager.getInstance().isTestMode()) {
                float f2 = TypedValue.complexToFloat(0);
                localJSONObject.put(decodeString("",
                        4 - (f2 > 0.0F ? 1 : f2 == 0.0F ? 0 : -1)).intern(), true);
            }
            AppInfo localAppInfo = SdkManager.getInstance().getAppInfo();
            if (localAppInfo != null) {
                String str = localAppInfo.getValue();
                if (!TextUtils.isEmpty(str)) {
                    localJSONObject.put(decodeKeyed((char) (27121 - AndroidCharacter.getMirror('0')), "\000\000\000\000",
                            "", "", Drawable.resolveOpacity(0, 0) + 155190249)
                            .intern(), str);
                }
            }
            if (paramBoolean2) {
                attachSdkInfo(localJSONObject);
            }
        } catch (JSONException localJSONException) {
            ErrorLogger3.log(decodeString("",
                            23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                    decodeString("",
                            24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), localJSONException);
        }
        return localJSONObject;
    }

    public static abstract interface EventCallback {
        public abstract void onEventGenerated(JSONObject paramJSONObject);
    }
}
