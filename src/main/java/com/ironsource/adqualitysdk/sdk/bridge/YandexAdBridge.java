package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YandexAdBridge extends AdBridge {

    public YandexAdBridge(String yandexLibVersion) {
        super(yandexLibVersion);
    }

    @Override
    public final String getLibraryVersion() {
        stateB = (stateA + 59) % 128;
        String libraryVersion = MobileAds.getLibraryVersion();
        stateA = (stateB + 7) % 128;
        return libraryVersion;
    }

    @Override
    final Map<String, Handler2> buildHandlers() {
        final Map<String, Handler2> hadn2HashMap = new HashMap<>();
        hadn2HashMap.put(decryptString("",
                TextUtils.indexOf("", '0', 0) + 41162).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetAdUnitId((AdInfo) args.get(0));
            }
        });
        hadn2HashMap.put(decryptString("",
                29453 - View.resolveSizeAndState(0, 0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetRawData((ImpressionData) args.get(0));
            }
        });
        hadn2HashMap.put(decryptString("",
                8363 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                callSetVideoEventListener((VideoController) args.get(0), (VideoEventListener) args.get(1));
                return null;
            }
        });
        hadn2HashMap.put(decryptString("",
                25537 - Color.argb(0, 0, 0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetInfo((InterstitialAd) args.get(0));
            }
        });
        hadn2HashMap.put(decryptKeyed(new int[]{}, 15 - View.combineMeasuredStates(0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetAmount((Reward) args.get(0));
            }
        });
        hadn2HashMap.put(decryptString("",
                (android.os.Process.myTid() >> 22) + 44171).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetType((Reward) args.get(0));
            }
        });
        hadn2HashMap.put(decryptString("",
                View.MeasureSpec.getMode(0) + 58147).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetInfo((RewardedAd) args.get(0));
            }
        });
        float length = PointF.length(0.0F, 0.0F);
        hadn2HashMap.put(decryptString("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 37889).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                callSetAdEventListener((RewardedAd) args.get(0), (RewardedAdEventListener) args.get(1));
                return null;
            }
        });
        hadn2HashMap.put(decryptString("",
                33390 - android.os.Process.getGidForName("")).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                callSetAdEventListener((InterstitialAd) args.get(0), (InterstitialAdEventListener) args.get(1));
                return null;
            }
        });
        hadn2HashMap.put(decryptString("",
                android.os.Process.getGidForName("") + 42044).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetUrl((MediaFile) args.get(0));
            }
        });
        hadn2HashMap.put(decryptKeyed(new int[]{}, TextUtils.indexOf("", "", 0) + 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetMediaFile((VideoAd) args.get(0));
            }
        });
        hadn2HashMap.put(decryptKeyed(new int[]{}, 14 - View.combineMeasuredStates(0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return callGetInfo((VideoAd) args.get(0));
            }
        });
        hadn2HashMap.put(decryptKeyed(new int[]{}, TextUtils.indexOf("", "") + 24).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                callSetBannerAdEventListener((BannerAdView) args.get(0), (BannerAdEventListener) args.get(1));
                return null;
            }
        });
        int state = stateA + 89;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return hadn2HashMap;
    }

    private static int stateA;
    private static int stateB = 1;
    private static long xorKey = 720074175611530066L;
    private static int[] emptyKeys = {};

    static AdInfo callGetInfo(RewardedAd rewardedAd) {
        stateB = (stateA + 21) % 128;
        AdInfo info = getInfo(rewardedAd);
        stateA = (stateB + 35) % 128;
        return info;
    }

    static int callGetAmount(Reward reward) {
        int state = stateA + 49;
        stateB = state % 128;
        int parity = state % 2;
        int amount = getAmount(reward);
        if (parity == 0) {
            int trap = 7 / 0;
        }
        return amount;
    }

    static void callSetBannerAdEventListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        int state = stateA + 97;
        stateB = state % 128;
        int parity = state % 2;
        setBannerAdEventListener(bannerAdView, bannerAdEventListener);
        if (parity == 0) {
            int trap = 87 / 0;
        }
    }

    static AdInfo callGetInfo(InterstitialAd interstitialAd) {
        int state = stateA + 5;
        stateB = state % 128;
        int parity = state % 2;
        AdInfo info = getInfo(interstitialAd);
        if (parity == 0) {
            int trap = 56 / 0;
        }
        int next = stateB + 117;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    static String callGetInfo(VideoAd videoAd) {
        stateB = (stateA + 113) % 128;
        String info = getInfo(videoAd);
        int next = stateB + 1;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    static String callGetAdUnitId(AdInfo adInfo) {
        stateA = (stateB + 103) % 128;
        String adUnitId = getAdUnitId(adInfo);
        int next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 60 / 0;
        }
        return adUnitId;
    }

    static MediaFile callGetMediaFile(VideoAd videoAd) {
        int state = stateB + 45;
        stateA = state % 128;
        int parity = state % 2;
        MediaFile mediaFile = getMediaFile(videoAd);
        if (parity != 0) {
            int trap = 96 / 0;
        }
        return mediaFile;
    }

    static String callGetRawData(ImpressionData impressionData) {
        int state = stateB + 35;
        stateA = state % 128;
        if (state % 2 != 0) {
            getRawData(impressionData);
            throw null;
        }
        String rawData = getRawData(impressionData);
        int next = stateA + 69;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rawData;
    }

    static String callGetUrl(MediaFile mediaFile) {
        stateA = (stateB + 77) % 128;
        String url = getUrl(mediaFile);
        stateB = (stateA + 111) % 128;
        return url;
    }

    static String callGetType(Reward reward) {
        stateB = (stateA + 53) % 128;
        String type = getType(reward);
        stateB = (stateA + 41) % 128;
        return type;
    }

    static void callSetVideoEventListener(VideoController videoController, VideoEventListener videoEventListener) {
        int state = stateB + 95;
        stateA = state % 128;
        int parity = state % 2;
        setVideoEventListener(videoController, videoEventListener);
        if (parity != 0) {
            int trap = 12 / 0;
        }
    }

    static void callSetAdEventListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int state = stateB + 3;
        stateA = state % 128;
        int parity = state % 2;
        setAdEventListener(interstitialAd, interstitialAdEventListener);
        if (parity != 0) {
            throw null;
        }
    }

    static void callSetAdEventListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        stateA = (stateB + 97) % 128;
        setAdEventListener(rewardedAd, rewardedAdEventListener);
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private static void setVideoEventListener(final VideoController videoController, final VideoEventListener videoEventListener) {
        int state = stateB + 19;
        stateA = state % 128;
        int parity = state % 2;
        videoController.setVideoEventListener(videoEventListener);
        if (parity != 0) {
            throw null;
        }
    }

    private static AdInfo getInfo(InterstitialAd interstitialAd) {
        int state = stateA + 19;
        stateB = state % 128;
        if (state % 2 == 0) {
            interstitialAd.getInfo();
            throw null;
        }
        AdInfo info = interstitialAd.getInfo();
        int next = stateB + 41;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    private static AdInfo getInfo(RewardedAd rewardedAd) {
        stateA = (stateB + 115) % 128;
        AdInfo info = rewardedAd.getInfo();
        int next = stateB + 7;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 74 / 0;
        }
        return info;
    }

    private static int getAmount(Reward reward) {
        stateA = (stateB + 123) % 128;
        int amount = reward.getAmount();
        int next = stateA + 67;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 75 / 0;
        }
        return amount;
    }

    private static void setAdEventListener(InterstitialAd interstitialAd, InterstitialAdEventListener interstitialAdEventListener) {
        int state = stateB + 1;
        stateA = state % 128;
        int parity = state % 2;
        interstitialAd.setAdEventListener(interstitialAdEventListener);
        if (parity != 0) {
            throw null;
        }
        int next = stateB + 61;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    private static void setAdEventListener(RewardedAd rewardedAd, RewardedAdEventListener rewardedAdEventListener) {
        int state = stateA + 27;
        stateB = state % 128;
        int parity = state % 2;
        rewardedAd.setAdEventListener(rewardedAdEventListener);
        if (parity == 0) {
            throw null;
        }
        int next = stateA + 81;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static String getRawData(ImpressionData impressionData) {
        int state = stateA + 45;
        stateB = state % 128;
        if (state % 2 == 0) {
            impressionData.getRawData();
            throw null;
        }
        return impressionData.getRawData();
    }

    private static void setBannerAdEventListener(BannerAdView bannerAdView, BannerAdEventListener bannerAdEventListener) {
        stateA = (stateB + 125) % 128;
        bannerAdView.setBannerAdEventListener(bannerAdEventListener);
        int next = stateA + 63;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static String getAdUnitId(AdInfo adInfo) {
        stateA = (stateB + 77) % 128;
        String adUnitId = adInfo.getAdUnitId();
        stateB = (stateA + 115) % 128;
        return adUnitId;
    }

    private static String getUrl(MediaFile mediaFile) {
        stateB = (stateA + 17) % 128;
        String url = mediaFile.getUrl();
        int next = stateA + 29;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 10 / 0;
        }
        return url;
    }

    private static String getType(Reward reward) {
        stateA = (stateB + 3) % 128;
        String type = reward.getType();
        stateB = (stateA + 71) % 128;
        return type;
    }

    private static MediaFile getMediaFile(VideoAd videoAd) {
        int state = stateA + 45;
        stateB = state % 128;
        if (state % 2 == 0) {
            videoAd.getMediaFile();
            throw null;
        }
        MediaFile mediaFile = videoAd.getMediaFile();
        stateA = (stateB + 55) % 128;
        return mediaFile;
    }

    private static String getInfo(VideoAd videoAd) {
        stateB = (stateA + 15) % 128;
        String info = videoAd.getInfo();
        int next = stateB + 63;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    @Override
    final Class classForName(String str) {
        stateA = (stateB + 117) % 128;
        int caseIndex = 12;
        switch (str.hashCode()) {
            case -1850459313:
                if (!str.equals(decryptKeyed(new int[]{}, Color.red(0) + 6).intern())) {
                    caseIndex = -1;
                    break;
                }
                stateB = (stateA + 51) % 128;
                caseIndex = 14;
                break;
            case -1836618638:
                if (str.equals(decryptString("",
                        59881 - AndroidCharacter.getMirror('0')).intern())) {
                    int state = stateA + 45;
                    stateB = state % 128;
                    if (state % 2 == 0) {
                        caseIndex = 1;
                        break;
                    }
                    caseIndex = 0;
                    break;
                }
                caseIndex = -1;
                break;
            case -1666698098:
                if (str.equals(decryptString("",
                        31643 - TextUtils.indexOf("", "", 0)).intern())) {
                    caseIndex = 6;
                    break;
                }
                caseIndex = -1;
                break;
            case -1401317165:
                caseIndex = 10;
                if (str.equals(decryptKeyed(new int[]{}, 17 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern())) {
                    break;
                }
                caseIndex = -1;
                break;
            case -1338246468:
                {
                    int[] encoded = {};
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decryptKeyed(encoded, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41).intern())) {
                        int state = stateB + 91;
                        stateA = state % 128;
                        caseIndex = state % 2 != 0 ? 108 : 8;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1139615429:
                if (str.equals(decryptString("",
                        View.MeasureSpec.getMode(0) + 23311).intern())) {
                    caseIndex = 1;
                    break;
                }
                caseIndex = -1;
                break;
            case -1115843213:
                if (str.equals(decryptKeyed(new int[]{}, 14 - Color.argb(0, 0, 0, 0)).intern())) {
                    caseIndex = 5;
                    break;
                }
                caseIndex = -1;
                break;
            case -650052115:
                if (str.equals(decryptKeyed(new int[]{},
                        23 - KeyEvent.keyCodeFromString("")).intern())) {
                    caseIndex = 17;
                    break;
                }
                caseIndex = -1;
                break;
            case -610771047:
                {
                    int[] encoded = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (str.equals(decryptKeyed(encoded, 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        caseIndex = 20;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -609786639:
                if (str.equals(decryptKeyed(new int[]{},
                        9 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    caseIndex = 15;
                    break;
                }
                caseIndex = -1;
                break;
            case -572702516:
                if (str.equals(decryptKeyed(new int[]{},
                        9 - (android.os.Process.myPid() >> 22)).intern())) {
                    caseIndex = 3;
                    break;
                }
                caseIndex = -1;
                break;
            case -564429827:
                if (str.equals(decryptKeyed(new int[]{},
                        23 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    caseIndex = 16;
                    break;
                }
                caseIndex = -1;
                break;
            case -150968480:
                if (!str.equals(decryptString("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 52541).intern())) {
                    caseIndex = -1;
                    break;
                }
                caseIndex = 18;
                break;
            case 308060116:
                if (str.equals(decryptString("",
                        View.resolveSizeAndState(0, 0, 0) + 46349).intern())) {
                    caseIndex = 7;
                    break;
                }
                caseIndex = -1;
                break;
            case 320151695:
                if (str.equals(decryptString("",
                        12799 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    break;
                }
                caseIndex = -1;
                break;
            case 871099991:
                if (str.equals(decryptKeyed(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 15).intern())) {
                    caseIndex = 9;
                    break;
                }
                caseIndex = -1;
                break;
            case 957243679:
                if (str.equals(decryptString("",
                        29501 - Color.green(0)).intern())) {
                    caseIndex = 11;
                    break;
                }
                caseIndex = -1;
                break;
            case 1228411167:
                if (str.equals(decryptString("",
                        TextUtils.indexOf("", "", 0) + 38747).intern())) {
                    caseIndex = 13;
                    break;
                }
                caseIndex = -1;
                break;
            case 1955530641:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (str.equals(decryptString("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9342).intern())) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1955869213:
                if (str.equals(decryptKeyed(new int[]{},
                        KeyEvent.normalizeMetaState(0) + 6).intern())) {
                    caseIndex = 4;
                    break;
                }
                caseIndex = -1;
                break;
            case 2117435870:
                if (str.equals(decryptString("", TextUtils.getTrimmedLength("") + 36809)
                        .intern())) {
                    caseIndex = 19;
                    break;
                }
                caseIndex = -1;
                break;
            default:
                caseIndex = -1;
                break;
        }

        switch (caseIndex) {
            case 0:
            case 1:
                {
                    Class<AdActivity> type = AdActivity.class;
                    int state = stateA + 53;
                    stateB = state % 128;
                    if (state % 2 == 0) {
                        int trap = 62 / 0;
                    }
                    return type;
                }
            case 2:
                {
                    Class<AdInfo> type = AdInfo.class;
                    stateB = (stateA + 33) % 128;
                    return type;
                }
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                {
                    Class<ImpressionData> type = ImpressionData.class;
                    int state = stateB + 115;
                    stateA = state % 128;
                    if (state % 2 != 0) {
                        int trap = 67 / 0;
                    }
                    return type;
                }
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            default:
                return null;
        }
    }

    // Decodes ints taken in pairs as 64-bit blocks through a 16-round Feistel network.
    private static String decryptKeyed(int[] data, int length) {
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = (int[]) emptyKeys.clone();
            CipherState.counter = 0;
            while (CipherState.counter < data.length) {
                int pos = CipherState.counter;
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                block[2] = (char) (data[pos + 1] >> 16);
                block[3] = (char) data[pos + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];
                int offset = CipherState.counter;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.reverseKeys(keys);
                out[offset << 1] = block[0];
                out[(offset << 1) + 1] = block[1];
                out[(offset << 1) + 2] = block[2];
                out[(offset << 1) + 3] = block[3];
                CipherState.counter = offset + 2;
            }
            return new String(out, 0, length);
        }
    }

    // XORs each char with a position-dependent key and the fixed xorKey.
    private static String decryptString(String input, int key) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        char[] out;
        synchronized (DecodeState3.lock) {
            DecodeState3.key = key;
            out = new char[chars.length];
            for (DecodeState3.index = 0; DecodeState3.index < chars.length; DecodeState3.index++)
                out[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ DecodeState3.key * DecodeState3.index ^ xorKey);
        }
        return new String(out);
    }
}
