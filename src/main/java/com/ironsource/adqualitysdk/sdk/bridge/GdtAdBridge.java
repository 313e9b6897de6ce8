package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtAdBridge extends AdBridge {
    private static int callCounter = 1;
    private static int previousCounter;
    private static char[] encodedChars = {};
    private static long xorKey = 8752808991988061592L;
    private static char key2 = '\ue1e0';
    private static char key1 = '\u1ae3';
    private static char key3 = '\u058a';
    private static char key0 = '\uba71';

    public GdtAdBridge(String s) {
        super(s);
    }

    static IGDTAdManager access$36800() {
        previousCounter = (callCounter + 83) % 128;
        IGDTAdManager manager = getAdManager();
        callCounter = (previousCounter + 11) % 128;
        return manager;
    }

    private static IGDTAdManager getAdManager() {
        int next = callCounter + 73;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            GDTAdSdk.getGDTAdManger();
            throw null;
        }
        return GDTAdSdk.getGDTAdManger();
    }

    static Map access$36900(LiteAbstractAD ad) {
        int next = previousCounter + 123;
        callCounter = next % 128;
        if (next % 2 == 0) {
            extraInfoOf(ad);
            throw null;
        }
        return extraInfoOf(ad);
    }

    private static Map<String, String> extsOf(RewardVideoAD ad) {
        int next = callCounter + 29;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            ad.getExts();
            throw null;
        }
        Map exts = ad.getExts();
        previousCounter = (callCounter + 59) % 128;
        return exts;
    }

    static Map access$37000(RewardVideoAD ad) {
        int next = callCounter + 97;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            extsOf(ad);
            throw null;
        }
        return extsOf(ad);
    }

    static int access$37100(RewardVideoAD ad) {
        previousCounter = (callCounter + 27) % 128;
        int rewardAdType = rewardAdTypeOf(ad);
        callCounter = (previousCounter + 19) % 128;
        return rewardAdType;
    }

    @Override
    final Class resolveClass(String s) {
        int match;
        switch (s.hashCode()) {
            case -1950656211:
                if (s.equals(decodeLookup((char) View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 58,
                        18 - TextUtils.indexOf("", '0')).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case -1537668511:
                if (!s.equals(decryptLookup("",
                        ImageFormat.getBitsPerPixel(0) + 22).intern())) {
                    match = -1;
                    break;
                }
                match = 13;
                break;
            case -1192770783:
                if (s.equals(decodeLookup((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        109 - Gravity.getAbsoluteGravity(0, 0), 30 - (android.os.Process.myPid() >> 22)).intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case -1125491209:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (s.equals(decodeLookup((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            221 - ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 10).intern())) {
                        match = 25;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -1040623465:
                if (s.equals(decryptLookup("",
                        ExpandableListView.getPackedPositionType(0L) + 14).intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case -839956733:
                if (s.equals(decryptLookup("",
                        (ViewConfiguration.getEdgeSlop() >> 16) + 17).intern())) {
                    match = 18;
                    break;
                }
                match = -1;
                break;
            case -570955421:
                if (s.equals(decodeLookup((char) (35452 - ExpandableListView.getPackedPositionChild(0L)),
                        151 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getTrimmedLength("") + 21).intern())) {
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case -427681737:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (s.equals(decryptLookup("",
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7).intern())) {
                        match = 20;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -358530385:
                if (s.equals(decodeLookup((char) (-16772390 - Color.rgb(0, 0, 0)), Color.red(0) + 173,
                        (KeyEvent.getMaxKeyCode() >> 16) + 12).intern())) {
                    previousCounter = (callCounter + 53) % 128;
                    match = 17;
                    break;
                }
                match = -1;
                break;
            case -311779863:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (s.equals(decryptLookup("",
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42).intern())) {
                        match = 10;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -301299368:
                if (s.equals(decryptLookup("",
                        17 - KeyEvent.keyCodeFromString("")).intern())) {
                    match = 22;
                    break;
                }
                match = -1;
                break;
            case -287046183:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (s.equals(decryptLookup("",
                            30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        match = 11;
                        break;
                    }
                    match = -1;
                    break;
                }
            case -207731435:
                if (s.equals(decryptLookup("",
                        ExpandableListView.getPackedPositionGroup(0L) + 31).intern())) {
                    match = 8;
                    break;
                }
                match = -1;
                break;
            case 2003474:
                if (s.equals(decodeLookup((char) Color.argb(0, 0, 0, 0), 216 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "") + 4).intern())) {
                    match = 23;
                    break;
                }
                match = -1;
                break;
            case 167349330:
                if (s.equals(decryptLookup("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            case 555831221:
                if (!s.equals(decodeLookup((char) KeyEvent.keyCodeFromString(""), 185 - TextUtils.indexOf("", ""),
                        23 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    match = -1;
                    break;
                }
                match = 19;
                break;
            case 796884557:
                if (!s.equals(decryptLookup("",
                        18 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    match = -1;
                    break;
                }
                match = 7;
                break;
            case 814717722:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char seed = (char) (46695 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int offset = View.getDefaultSize(0, 0) + 8;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (s.equals(decodeLookup(seed, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22).intern())) {
                        match = 2;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 937653587:
                {
                    char seed = (char) View.resolveSizeAndState(0, 0, 0);
                    int offset = 207 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (s.equals(decodeLookup(seed, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9).intern())) {
                        callCounter = (previousCounter + 93) % 128;
                        match = 21;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1265986405:
                if (s.equals(decodeLookup((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        77 - (android.os.Process.myTid() >> 22), Color.green(0) + 32).intern())) {
                    int next = callCounter + 105;
                    previousCounter = next % 128;
                    match = next % 2 != 0 ? 80 : 6;
                    break;
                }
                match = -1;
                break;
            case 1305853839:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (s.equals(decodeLookup((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            View.MeasureSpec.getSize(0) + 139, 13 - KeyEvent.normalizeMetaState(0)).intern())) {
                        int next = previousCounter + 95;
                        callCounter = next % 128;
                        match = next % 2 == 0 ? 37 : 15;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1336889139:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (s.equals(decryptLookup("",
                            15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        match = 24;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1773421109:
                if (s.equals(decryptLookup("",
                        TextUtils.getTrimmedLength("") + 29).intern())) {
                    int next = previousCounter + 91;
                    callCounter = next % 128;
                    if (next % 2 == 0) {
                        match = 25;
                        break;
                    }
                    match = 14;
                    break;
                }
                match = -1;
                break;
            case 1874129984:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (s.equals(decodeLookup((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            MotionEvent.axisFromString("") + 9).intern())) {
                        match = 0;
                        break;
                    }
                    match = -1;
                    break;
                }
            case 1958130193:
                if (s.equals(decryptLookup("",
                        Color.rgb(0, 0, 0) + 16777258).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case 2111488863:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (s.equals(decodeLookup((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62197),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31, 27 - TextUtils.indexOf("", "", 0))
                            .intern())) {
                        previousCounter = (callCounter + 67) % 128;
                        match = 4;
                        break;
                    }
                    match = -1;
                    break;
                }
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                {
                    int next = callCounter + 123;
                    previousCounter = next % 128;
                    if (next % 2 != 0) {
                        int trap = 43 / 0;
                    }
                    return null;
                }
        }
    }

    // Decrypts the given characters pairwise with 16 TEA rounds and returns the first length characters.
    private static String decryptLookup(String s, int length) {
        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (DecryptState.LOCK) {
            char[] output = new char[input.length];
            DecryptState.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecryptState.position;
                if (position >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                    block[0] = (char) (low - ((newHigh >>> 5) + GdtAdBridge.key1 ^ mixed));
                    sum -= 40503;
                }
                int writePosition = DecryptState.position;
                output[writePosition] = block[0];
                output[writePosition + 1] = block[1];
                DecryptState.position = writePosition + 2;
            }
        }
    }

    static String access$37200(APPStatus status) {
        int next = callCounter + 13;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            appIdOf(status);
            throw null;
        }
        String appId = appIdOf(status);
        callCounter = (previousCounter + 111) % 128;
        return appId;
    }

    @Override
    public final String getSdkVersion() {
        callCounter = (previousCounter + 23) % 128;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int next = callCounter + 67;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return integrationSDKVersion;
    }

    @Override
    final Map<String, AdBridge.Handler> createHandlerMap() {
        Map<String, AdBridge.Handler> map = new HashMap<>();
        GdtAdBridge gdtAdBridge = this;
        char seed = (char) TextUtils.getOffsetBefore("", 0);
        int offset = 231 - Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeLookup(seed, offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13).intern(), new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$36800();
            }
        });
        char seed1 = (char) View.resolveSize(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeLookup(seed1, 245 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 8).intern(), new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$37200((APPStatus) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decryptLookup("",
                13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$36900((LiteAbstractAD) list.get(0));
            }
        });
        map.put(decryptLookup("",
                TextUtils.indexOf("", "", 0, 0) + 15).intern(), new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$37100((RewardVideoAD) list.get(0));
            }
        });
        map.put(decodeLookup((char) (52913 - Color.argb(0, 0, 0, 0)), 252 - TextUtils.indexOf("", '0', 0),
                15 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$37000((RewardVideoAD) list.get(0));
            }
        });
        map.put(decodeLookup((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 43628),
                (ViewConfiguration.getScrollBarSize() >> 8) + 268, 17 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                new AdBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return GdtAdBridge.access$37300((UnifiedInterstitialAD) list.get(0));
            }
        });
        int next = previousCounter + 63;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }

    static Map access$37300(UnifiedInterstitialAD ad) {
        int next = callCounter + 103;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            extOf(ad);
            throw null;
        }
        Map map = extOf(ad);
        callCounter = (previousCounter + 113) % 128;
        return map;
    }

    private static String appIdOf(APPStatus status) {
        callCounter = (previousCounter + 73) % 128;
        String appid = status.getAPPID();
        int next = previousCounter + 51;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return appid;
    }

    private static Map extOf(UnifiedInterstitialAD ad) {
        int next = callCounter + 121;
        previousCounter = next % 128;
        if (next % 2 != 0) {
            ad.getExt();
            throw null;
        }
        Map ext = ad.getExt();
        previousCounter = (callCounter + 55) % 128;
        return ext;
    }

    // Decodes length characters from the encoded table, starting at offset, by XOR with the index-scaled key and the seed.
    private static String decodeLookup(char seed, int offset, int length) {
        synchronized (DecodeState.LOCK) {
            char[] chars = new char[length];
            DecodeState.position = 0;
            while (true) {
                int position = DecodeState.position;
                if (position >= length) {
                    return new String(chars);
                }
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * xorKey ^ seed);
                position++;
                DecodeState.position = position;
            }
        }
    }

    private static Map<String, Object> extraInfoOf(LiteAbstractAD ad) {
        previousCounter = (callCounter + 13) % 128;
        Map extraInfo = ad.getExtraInfo();
        callCounter = (previousCounter + 61) % 128;
        return extraInfo;
    }

    private static int rewardAdTypeOf(RewardVideoAD ad) {
        previousCounter = (callCounter + 121) % 128;
        int rewardAdType = ad.getRewardAdType();
        int next = previousCounter + 71;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 56 / 0;
        }
        return rewardAdType;
    }
}
