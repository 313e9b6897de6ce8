package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Bridge to the maio ads SDK.
 */
public final class MaioBridge extends AdBridge {

    private static int stateA = 1;
    private static int stateB;
    private static char[] charTable = {};

    public MaioBridge(String className) {
        super(className);
    }

    static void access$36800(MaioAdsListenerInterface listenerInterface) {
        stateB = (stateA + 23) % 128;
        setListener(listenerInterface);
        int i = stateB + 33;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    final Class resolveClass(String className) {
        int match = 7;
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decodeWithKey("", new int[]{}, true).intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            case -1455130644:
                if (className.equals(decodeWithKey("",
                        new int[]{}, true).intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case -1303622385:
                if (className.equals(decodeWithKey("",
                        new int[]{}, true).intern())) {
                    break;
                }
                match = -1;
                break;
            case -1069735125:
                if (className.equals(decodeWithKey("",
                        new int[]{}, true).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case -278703286:
                if (className.equals(decodeWithKey("",
                        new int[]{}, true).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case 357386522:
                if (className.equals(decodeWithKey("",
                        new int[]{}, false).intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case 1819361677:
                if (className.equals(decodeWithKey(null, new int[]{}, true).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            case 1914325723:
                if (className.equals(decodeWithKey("",
                        new int[]{}, false).intern())) {
                    stateA = (stateB + 13) % 128;
                    match = 4;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0: {
                Class<MaioAds> maioAds = MaioAds.class;
                stateA = (stateB + 43) % 128;
                return maioAds;
            }
            case 1:
            case 2: {
                Class<AdFullscreenActivity> activity = AdFullscreenActivity.class;
                int i = stateA + 47;
                stateB = i % 128;
                if (i % 2 != 0) {
                    int j = 48 / 0;
                }
                return activity;
            }
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersionName() {
        String str;

        int i = stateB + 113;
        stateA = i % 128;
        if (i % 2 != 0) {
            str = MaioAds.getSdkVersion();
        } else {
            str = MaioAds.getSdkVersion();
            int j = 31 / 0;
        }

        int next = stateB + 31;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // Listener
        handlers.put(decodeWithKey("",
                new int[]{}, true).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                MaioBridge.access$36800((MaioAdsListenerInterface) args.get(0));
                return null;
            }
        });
        int i = stateB + 95;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return handlers;
    }

    /**
     * Decodes a slice of charTable described by key (offset, length, subtrahend, rotation),
     * optionally mixing in the encoded bytes and reversing the result.
     */
    private static String decodeWithKey(String encrypted, int[] key, boolean rotate) {
        try {
            byte[] data = (encrypted != null ? encrypted.getBytes("") : null);
            synchronized (ByteDecodeState.lock) {
                int len = key[0], shift = key[1], rot = key[2], caps = key[3];
                char[] result = new char[shift];
                System.arraycopy(charTable, len, result, 0, shift);

                if (data != null) {
                    char[] keys = new char[shift];
                    char prev = 0;
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < shift) {
                        if (data[ByteDecodeState.index] == 1) {
                            keys[ByteDecodeState.index] = (char) (((result[ByteDecodeState.index] << 1) + 1 - prev));
                        } else {
                            keys[ByteDecodeState.index] = (char) (((result[ByteDecodeState.index] << 1) - prev));
                        }
                        prev = keys[ByteDecodeState.index];
                        ByteDecodeState.index++;
                    }

                    result = keys;
                }
                if (caps > 0) {
                    char[] rotated = new char[shift];
                    System.arraycopy(result, 0, rotated, 0, shift);
                    System.arraycopy(rotated, 0, result, shift - caps, caps);
                    System.arraycopy(rotated, caps, result, 0, shift - caps);
                }
                if (rotate) {
                    char[] reversed = new char[shift];
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < shift) {
                        reversed[ByteDecodeState.index] = result[shift - ByteDecodeState.index - 1];
                        ByteDecodeState.index++;
                    }
                    result = reversed;
                }
                if (rot > 0) {
                    ByteDecodeState.index = 0;
                    while (ByteDecodeState.index < shift) {
                        result[ByteDecodeState.index] = (char) (result[ByteDecodeState.index] - key[2]);
                        ByteDecodeState.index++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static void setListener(MaioAdsListenerInterface listenerInterface) {
        int i = stateB + 113;
        stateA = i % 128;
        int parity = i % 2;
        MaioAds.setMaioAdsListener(listenerInterface);
        if (parity == 0) {
            int j = 63 / 0;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
