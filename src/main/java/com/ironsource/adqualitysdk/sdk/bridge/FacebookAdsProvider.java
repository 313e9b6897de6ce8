package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class FacebookAdsProvider extends ProbeBase {
    // Control-flow counters; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static long mask = -3462051208747850941L;

    @Override
    public final Class getProbeClass() {
        secondaryCounter = (primaryCounter + 103) % 128;
        return AdSettings.class;
    }

    @Override
    public final String getProbeName() {
        primaryCounter = (secondaryCounter + 117) % 128;
        String name = decode("", 23369 - KeyEvent.keyCodeFromString("")).intern();
        secondaryCounter = (primaryCounter + 23) % 128;
        return name;
    }

    @Override
    public final String getProbeTag() {
        int next = primaryCounter + 7;
        secondaryCounter = next % 128;
        int parity = next % 2;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        return decode("",
                parity != 0 ? 31755 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                : (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6372).intern();
    }

    @Override
    public final AdBridge getProbeResult() {
        FacebookTarget facebookTarget = new FacebookTarget(getProbeName());
        primaryCounter = (secondaryCounter + 9) % 128;
        return facebookTarget;
    }

    // XORs each char with the seed times its index and the mask.
    private static String decode(String source, int seed) {
        char[] data = source != null ? source.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            XorCipherState.seed = seed;
            char[] result = new char[data.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < data.length) {
                result[XorCipherState.index] = (char) (data[XorCipherState.index] ^ XorCipherState.seed * XorCipherState.index ^ mask);
                XorCipherState.index++;
            }
            return new String(result);
        }
    }
}
