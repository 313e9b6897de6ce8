package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BuildConfig;
import com.vungle.ads.FullscreenAd;
import com.vungle.ads.FullscreenAdListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClassResolver extends ProbeResult {

    private static char divisor = (char) 6;
    private static long cipherKey = -8113051954705103820L;
    private static int stepIndex = 0;
    private static int opIndex = 1;
    private static char[] table = {};

    public ClassResolver(String str) {
        super(str);
    }

    static String campaignNameOf(AdPayload.AdUnit adUnit) {
        int step = opIndex + 115;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            getCampaignName(adUnit);
            throw null;
        }
        return getCampaignName(adUnit);
    }

    static String replacementUrlOf(AdPayload.CacheableReplacement cacheableReplacement) {
        int step = opIndex + 95;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            getReplacementUrl(cacheableReplacement);
            throw null;
        }
        String url = getReplacementUrl(cacheableReplacement);
        int next = opIndex + 119;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 74 / 0;
        }
        return url;
    }

    static AdPayload.AdUnit adUnitOf(AdPayload adPayload) {
        int step = opIndex + 57;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            getAdUnit(adPayload);
            throw null;
        }
        AdPayload.AdUnit adUnit = getAdUnit(adPayload);
        int next = stepIndex + 85;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return adUnit;
    }

    static AdPayload.TemplateSettings templateSettingsOf(AdPayload.AdUnit adUnit) {
        int step = stepIndex + 89;
        opIndex = step % 128;
        if (step % 2 == 0) {
            extractTemplateSettings(adUnit);
            throw null;
        }
        return extractTemplateSettings(adUnit);
    }

    @Override
    public final String getVersionString() {
        int step = stepIndex + 97;
        opIndex = step % 128;
        int parity = step % 2;
        String str;
        try {
            StateStore store;
            String fieldName;
            if (parity == 0) {
                store = SharedState.getInstance().getStateStore();
                long uptimeMillis = SystemClock.uptimeMillis();
                fieldName = decodeText("", 50820 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            } else {
                store = SharedState.getInstance().getStateStore();
                long uptimeMillis = SystemClock.uptimeMillis();
                fieldName = decodeText("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50820);
            }
            str = store.getInstance(BuildConfig.class, fieldName.intern());
        } catch (Throwable unused) {
            return null;
        }
        int next = opIndex + 5;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    static boolean rewardedVideoOf(Placement placement) {
        int step = opIndex + 7;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            isRewardedVideo(placement);
            throw null;
        }
        boolean rewarded = isRewardedVideo(placement);
        int next = stepIndex + 57;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rewarded;
    }

    static String appIdOf(AppNode appNode) {
        opIndex = (stepIndex + 45) % 128;
        String appId = extractAppId(appNode);
        int next = stepIndex + 113;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return appId;
    }

    // Maps a requested class name to the matching Vungle SDK class
    @Override
    final Class resolveClass(String str) {
        int i = 1;
        switch (str.hashCode()) {
            case -1836618638: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 10, "", (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70)).intern())) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            }
            case -1791176561:
                if (str.equals(decodeText("", 27479 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -1560947009:
                if (str.equals(decodeString(25 + (ViewConfiguration.getScrollDefaultDelay() >> 16), "", (byte) (104 + (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case -1494265129:
                if (str.equals(decodeString(41 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "", (byte) (59 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                    stepIndex = (opIndex + 95) % 128;
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case -1435839138:
                if (str.equals(decodeString(12 - TextUtils.getOffsetBefore("", 0), "", (byte) (80 - View.combineMeasuredStates(0, 0))).intern())) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case -1179107681: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString(10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "", (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 105)).intern())) {
                    i = 25;
                    break;
                }
                i = -1;
                break;
            }
            case -609786639: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeText("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34420).intern())) {
                    stepIndex = (opIndex + 71) % 128;
                    i = 21;
                    break;
                }
                i = -1;
                break;
            }
            case -498709917:
                if (str.equals(decodeText("", 64280 + ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            case -498060603:
                if (str.equals(decodeString(9 + View.MeasureSpec.getSize(0), "", (byte) (124 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)))).intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            case -486531311:
                if (str.equals(decodeString(14 - Gravity.getAbsoluteGravity(0, 0), "", (byte) (23 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                    int i2 = opIndex + 25;
                    stepIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        i = 59;
                        break;
                    } else {
                        i = 19;
                        break;
                    }
                }
                i = -1;
                break;
            case -393802555:
                if (str.equals(decodeString(18 + TextUtils.getCapsMode("", 0, 0), "", (byte) (124 - TextUtils.getTrimmedLength(""))).intern())) {
                    stepIndex = (opIndex + 19) % 128;
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -43797322:
                if (str.equals(decodeText("", 40151 + TextUtils.indexOf("", "")).intern())) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case 307971376:
                if (str.equals(decodeString(12 - Gravity.getAbsoluteGravity(0, 0), "", (byte) ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 44)).intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case 320151695:
                if (str.equals(decodeString(14 - ExpandableListView.getPackedPositionGroup(0), "", (byte) (53 + (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)))).intern())) {
                    int i3 = stepIndex + 39;
                    opIndex = i3 % 128;
                    i = i3 % 2 == 0 ? 84 : 17;
                    break;
                }
                i = -1;
                break;
            case 324239304:
                if (str.equals(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14, "", (byte) (28 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)))).intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case 389759008:
                if (str.equals(decodeText("", 32908 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1))).intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 484680813: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString(7 - (KeyEvent.getMaxKeyCode() >> 16), "", (byte) (7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            }
            case 870529955:
                if (str.equals(decodeString(7 - (ViewConfiguration.getJumpTapTimeout() >> 16), "", (byte) (90 + ExpandableListView.getPackedPositionType(0))).intern())) {
                    stepIndex = (opIndex + 109) % 128;
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 961844241:
                if (str.equals(decodeText("", 50383 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 989853769:
                if (str.equals(decodeText("", 26627 + Color.alpha(0)).intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 1205766784:
                if (str.equals(decodeString(14 - View.MeasureSpec.makeMeasureSpec(0, 0), "", (byte) (21 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
                    i = 23;
                    break;
                }
                i = -1;
                break;
            case 1208038126:
                if (str.equals(decodeText("", 65071 + (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    i = 27;
                    break;
                }
                i = -1;
                break;
            case 1442693170:
                if (str.equals(decodeString(20 + (ViewConfiguration.getScrollDefaultDelay() >> 16), "", (byte) (38 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                    int i5 = opIndex + 3;
                    stepIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        i = 47;
                        break;
                    } else {
                        i = 16;
                        break;
                    }
                }
                i = -1;
                break;
            case 1505622627:
                if (str.equals(decodeString(16 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), "", (byte) (69 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1839869899: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString(10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", (byte) (79 + ((20 + android.os.Process.getThreadPriority(0)) >> 6))).intern())) {
                    opIndex = (stepIndex + 83) % 128;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            }
            case 1853648591:
                if (str.equals(decodeText("", 18540 + MotionEvent.axisFromString("")).intern())) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case 1930966324:
                if (str.equals(decodeText("", 43201 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int i6 = stepIndex + 117;
                    opIndex = i6 % 128;
                    if (i6 % 2 == 0) {
                        i = 39;
                        break;
                    } else {
                        i = 26;
                        break;
                    }
                }
                i = -1;
                break;
            case 1982630644:
                if (str.equals(decodeString((KeyEvent.normalizeMetaState(0) << 0) + 6, "", (byte) (81 + (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)))).intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdAsset.class;
            case 3:
                return AdInternal.class;
            case 4:
                return AdPayload.class;
            case 5:
                return AppNode.class;
            case 6:
                return BannerAd.class;
            case 7:
                return BannerAdListener.class;
            case 8:
                return BannerAdSize.class;
            case 9:
            case 10:
                return BannerView.class;
            case 11:
                return BaseAd.class;
            case 12:
                return BaseAdListener.class;
            case 13:
                return BaseFullscreenAd.class;
            case 14:
                return AdPayload.CacheableReplacement.class;
            case 15:
                return FullscreenAd.class;
            case 16:
                return FullscreenAdListener.class;
            case 17:
                return InterstitialAd.class;
            case 18:
                return InterstitialAdListener.class;
            case 19:
                stepIndex = (opIndex + 63) % 128;
                return MRAIDPresenter.class;
            case 20:
                return Placement.class;
            case 21:
                return RewardedAd.class;
            case 22:
                return RewardedAdListener.class;
            case 23:
            case 24:
                return VungleActivity.class;
            case 25:
                return VungleAds.class;
            case 26:
                return VungleApiClient.class;
            case 27:
                return VungleWebClient.class;
            default:
                return null;
        }
    }

    @Override
    final String getVersionNumber() {
        int step = opIndex + 71;
        stepIndex = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                return getVersionString().split(decodeText("", TextUtils.indexOf("", '\u000b', 0) * 63762).intern())[1];
            }
            return getVersionString().split(decodeText("", TextUtils.indexOf("", '0', 0) + 63762).intern())[0];
        } catch (Throwable unused) {
            return null;
        }
    }

    static String referenceIdOf(Placement placement) {
        opIndex = (stepIndex + 51) % 128;
        String referenceId = extractReferenceId(placement);
        opIndex = (stepIndex + 31) % 128;
        return referenceId;
    }

    @Override
    final Map<String, ProbeResult.Handler2> getFunctionMap() {
        Map<String, ProbeResult.Handler2> hashMap = new HashMap<>();
        hashMap.put(decodeString(9 - Color.argb(0, 0, 0, 0), "", (byte) (61 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.adUnitOf((AdPayload) list.get(0));
            }
        });
        hashMap.put(decodeString(Color.argb(0, 0, 0, 0) + 8, "", (byte) (32 - View.MeasureSpec.getMode(0))).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.appIdOf((AppNode) list.get(0));
            }
        });
        hashMap.put(decodeText("", 7477 - TextUtils.getTrimmedLength("")).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.replacementUrlOf((AdPayload.CacheableReplacement) list.get(0));
            }
        });
        hashMap.put(decodeString(11 - View.MeasureSpec.makeMeasureSpec(0, 0), "", (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 98)).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.campaignNameOf((AdPayload.AdUnit) list.get(0));
            }
        });
        hashMap.put(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 15, "", (byte) (ExpandableListView.getPackedPositionGroup(0L) + 88)).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.referenceIdOf((Placement) list.get(0));
            }
        });
        hashMap.put(decodeText("", 26891 - TextUtils.indexOf("", "")).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.templateSettingsOf((AdPayload.AdUnit) list.get(0));
            }
        });
        hashMap.put(decodeString(Color.rgb(0, 0, 0) + 16777231, "", (byte) (49 - KeyEvent.normalizeMetaState(0))).intern(), new ProbeResult.Handler2() {
            @Override
            public final Object invoke(List<Object> list, EventListener eventListener) {
                return ClassResolver.rewardedVideoOf((Placement) list.get(0));
            }
        });
        opIndex = (stepIndex + 125) % 128;
        return hashMap;
    }

    private static String getReplacementUrl(AdPayload.CacheableReplacement cacheableReplacement) {
        opIndex = (stepIndex + 69) % 128;
        String url = cacheableReplacement.getUrl();
        int next = stepIndex + 79;
        opIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 55 / 0;
        }
        return url;
    }

    private static AdPayload.AdUnit getAdUnit(AdPayload adPayload) {
        opIndex = (stepIndex + 123) % 128;
        AdPayload.AdUnit adUnit = adPayload.adUnit();
        opIndex = (stepIndex + 1) % 128;
        return adUnit;
    }

    private static String getCampaignName(AdPayload.AdUnit adUnit) {
        opIndex = (stepIndex + 77) % 128;
        String campaign = adUnit.getCampaign();
        int next = opIndex + 37;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 98 / 0;
        }
        return campaign;
    }

    private static String extractAppId(AppNode appNode) {
        int step = opIndex + 87;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            appNode.getAppId();
            throw null;
        }
        String appId = appNode.getAppId();
        stepIndex = (opIndex + 119) % 128;
        return appId;
    }

    private static String extractReferenceId(Placement placement) {
        int step = stepIndex + 91;
        opIndex = step % 128;
        if (step % 2 == 0) {
            placement.getReferenceId();
            throw null;
        }
        return placement.getReferenceId();
    }

    private static AdPayload.TemplateSettings extractTemplateSettings(AdPayload.AdUnit adUnit) {
        stepIndex = (opIndex + 67) % 128;
        AdPayload.TemplateSettings templateSettings = adUnit.getTemplateSettings();
        stepIndex = (opIndex + 59) % 128;
        return templateSettings;
    }

    // Decodes character pairs by swapping their positions in the square table
    private static String decodeString(int length, String str, byte shift) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (PlayfairState.lock) {
            char[] grid = table;
            char size = divisor;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PlayfairState.index = 0;
                while (true) {
                    int pos = PlayfairState.index;
                    if (pos >= length) {
                        break;
                    }
                    PlayfairState.first = chars[pos];
                    PlayfairState.second = chars[PlayfairState.index + 1];
                    if (PlayfairState.first == PlayfairState.second) {
                        out[PlayfairState.index] = (char) (PlayfairState.first - shift);
                        out[PlayfairState.index + 1] = (char) (PlayfairState.second - shift);
                    } else {
                        PlayfairState.firstRow = PlayfairState.first / size;
                        PlayfairState.firstCol = PlayfairState.first % size;
                        PlayfairState.secondRow = PlayfairState.second / size;
                        PlayfairState.secondCol = PlayfairState.second % size;
                        if (PlayfairState.firstCol == PlayfairState.secondCol) {
                            PlayfairState.firstRow = (PlayfairState.firstRow + size - 1) % size;
                            PlayfairState.secondRow = (PlayfairState.secondRow + size - 1) % size;
                            int from1 = PlayfairState.firstRow * size + PlayfairState.firstCol;
                            int from2 = PlayfairState.secondRow * size + PlayfairState.secondCol;
                            int at = PlayfairState.index;
                            out[at] = grid[from1];
                            out[at + 1] = grid[from2];
                        } else if (PlayfairState.firstRow == PlayfairState.secondRow) {
                            PlayfairState.firstCol = (PlayfairState.firstCol + size - 1) % size;
                            PlayfairState.secondCol = (PlayfairState.secondCol + size - 1) % size;
                            int from1 = PlayfairState.firstRow * size + PlayfairState.firstCol;
                            int from2 = PlayfairState.secondRow * size + PlayfairState.secondCol;
                            int at = PlayfairState.index;
                            out[at] = grid[from1];
                            out[at + 1] = grid[from2];
                        } else {
                            int from1 = PlayfairState.firstRow * size + PlayfairState.secondCol;
                            int from2 = PlayfairState.secondRow * size + PlayfairState.firstCol;
                            int at = PlayfairState.index;
                            out[at] = grid[from1];
                            out[at + 1] = grid[from2];
                        }
                    }
                    PlayfairState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    private static boolean isRewardedVideo(Placement placement) {
        stepIndex = (opIndex + 27) % 128;
        boolean isRewardedVideo = placement.isRewardedVideo();
        int next = opIndex + 51;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 86 / 0;
        }
        return isRewardedVideo;
    }

    // XOR decoding with a key that depends on the character position
    private static String decodeText(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            DecodeState3.key = i;
            char[] cArr3 = new char[cArr.length];
            for (DecodeState3.index = 0; DecodeState3.index < cArr.length; DecodeState3.index++) {
                int pos = DecodeState3.index;
                cArr3[pos] = (char) (int) (cArr[pos] ^ DecodeState3.key * pos ^ cipherKey);
            }
            return new String(cArr3);
        }
    }
}
