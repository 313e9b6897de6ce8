package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends AdBridge {

    // Counters driving the parity checks below; some parities throw.
    private static int flowCounter = 1;
    private static int flowState;

    // Masks and key used by the string decoders.
    private static long cipherMaskLong;
    private static char cipherMaskChar;
    private static int cipherMaskInt = 435848138;
    private static int[] cipherKey = {};

    public FiveAdBridge(String str) {
        super(str);
    }

    private static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = flowState + 41;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getCreativeType();
            throw null;
        }
        CreativeType creativeType = fiveAdInterface.getCreativeType();
        int i1 = flowState + 81;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return creativeType;
    }

    private static String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = flowState + 83;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            fiveAdInterface.getSlotId();
            throw null;
        }
        String slotId = fiveAdInterface.getSlotId();
        flowState = (flowCounter + 81) % 128;
        return slotId;
    }

    private static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = flowCounter + 33;
        flowState = i % 128;
        if (i % 2 != 0) {
            fiveAdInterface.getAdParameter();
            throw null;
        }
        String adParameter = fiveAdInterface.getAdParameter();
        int i1 = flowCounter + 97;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return adParameter;
    }

    private static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        flowCounter = (flowState + 21) % 128;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return listener;
    }

    private static String getFiveAdTag(FiveAdInterface fiveAdInterface) {
        int i = flowState + 117;
        flowCounter = i % 128;
        int i1 = i % 2;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        if (i1 == 0) {
            int i2 = 43 / 0;
        }
        flowState = (flowCounter + 93) % 128;
        return fiveAdTag;
    }

    private static FiveAd getFiveAdSingleton() {
        int i = flowState + 17;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            FiveAd singleton = FiveAd.getSingleton();
            int i1 = 76 / 0;
            return singleton;
        }
        return FiveAd.getSingleton();
    }

    static FiveAd getFiveAdSingletonChecked() {
        flowCounter = (flowState + 111) % 128;
        FiveAd ad = getFiveAdSingleton();
        int i = flowCounter + 35;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return ad;
    }

    static CreativeType getCreativeTypeChecked(FiveAdInterface fiveAdInterface) {
        flowState = (flowCounter + 121) % 128;
        CreativeType type = getCreativeType(fiveAdInterface);
        int i = flowState + 13;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return type;
    }

    static String getAdvertiserNameChecked(FiveAdCustomLayout fiveAdCustomLayout) {
        flowCounter = (flowState + 15) % 128;
        String s = getAdvertiserName(fiveAdCustomLayout);
        flowCounter = (flowState + 111) % 128;
        return s;
    }

    static String getAdParameterChecked(FiveAdInterface fiveAdInterface) {
        flowState = (flowCounter + 117) % 128;
        String s = getAdParameter(fiveAdInterface);
        flowCounter = (flowState + 15) % 128;
        return s;
    }

    static String getAppIdChecked(FiveAdConfig fiveAdConfig) {
        int i = flowState + 91;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            getAppId(fiveAdConfig);
            throw null;
        }
        return getAppId(fiveAdConfig);
    }

    static FiveAdListener getListenerChecked(FiveAdInterface fiveAdInterface) {
        int i = flowCounter + 61;
        flowState = i % 128;
        if (i % 2 != 0) {
            getListener(fiveAdInterface);
            throw null;
        }
        return getListener(fiveAdInterface);
    }

    static String getSlotIdChecked(FiveAdInterface fiveAdInterface) {
        int i = flowState + 65;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            getSlotId(fiveAdInterface);
            throw null;
        }
        String s = getSlotId(fiveAdInterface);
        int i1 = flowState + 63;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 91 / 0;
        }
        return s;
    }

    static String getFiveAdTagChecked(FiveAdInterface fiveAdInterface) {
        int i = flowCounter + 15;
        flowState = i % 128;
        if (i % 2 != 0) {
            getFiveAdTag(fiveAdInterface);
            throw null;
        }
        return getFiveAdTag(fiveAdInterface);
    }

    static void setListenerChecked(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        flowState = (flowCounter + 43) % 128;
        setListener(fiveAdInterface, fiveAdListener);
        flowCounter = (flowState + 31) % 128;
    }

    static void setLoadListenerChecked(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        flowCounter = (flowState + 81) % 128;
        setLoadListener(fiveAdInterface, fiveAdLoadListener);
        flowState = (flowCounter + 15) % 128;
    }

    static void setViewEventListenerChecked(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        setViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        if (i1 != 0) {
            int i2 = 37 / 0;
        }
    }

    @Override
    public final String getSdkVersion() {
        flowCounter = (flowState + 21) % 128;
        String sdkSemanticVersion = FiveAd.getSdkSemanticVersion();
        int i = flowState + 119;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return sdkSemanticVersion;
    }

    @Override
    final Class findClass(String str) {
        flowCounter = (flowState + 21) % 128;
        // Match the requested name against the decoded class names.
        int hashCode = str.hashCode();
        int i = 8;
        switch (hashCode) {
            case -1836618638:
                if (str.equals(decryptBlocks(new int[]{},
                        10 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case -1782131271:
                {
                    int[] is = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (str.equals(decryptBlocks(is, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30)
                            .intern())) {
                        flowState = (flowCounter + 107) % 128;
                        i = 16;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -962125644:
                if (str.equals(decryptChars((char) Drawable.resolveOpacity(0, 0), "\0\0\0\0", "",
                        "",
                        (android.os.Process.myTid() >> 22) + 79637360).intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case -939888073:
                {
                    int[] is = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (str.equals(decryptBlocks(is, 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                            .intern())) {
                        flowCounter = (flowState + 117) % 128;
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -853874964:
                if (str.equals(decryptBlocks(new int[]{},
                        TextUtils.lastIndexOf("", '0', 0) + 13).intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case -735613671:
                if (str.equals(decryptBlocks(new int[]{},
                        27 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case -624329424:
                if (str.equals(decryptBlocks(new int[]{},
                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int i1 = flowCounter + 49;
                    flowState = i1 % 128;
                    if (i1 % 2 != 0) {
                        i = 2;
                        break;
                    }
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -295916403:
                {
                    int[] is = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decryptBlocks(is, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30)
                            .intern())) {
                        i = 15;
                        break;
                    }
                    i = -1;
                    break;
                }
            case -189625759:
                if (str.equals(decryptChars((char) (10609 - (android.os.Process.myPid() >> 22)), "\0\0\0\0",
                        "",
                        "",
                        TextUtils.indexOf("", "", 0)).intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case -6611420:
                if (str.equals(decryptBlocks(new int[]{}, TextUtils.indexOf("", "", 0) + 15).intern())) {
                    flowCounter = (flowState + 11) % 128;
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case 636996201:
                if (str.equals(decryptBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 14).intern())) {
                    break;
                }
                i = -1;
                break;
            case 890103511:
                {
                    int[] is = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decryptBlocks(is,
                            36 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1252059573:
                if (str.equals(decryptBlocks(new int[]{}, TextUtils.getOffsetAfter("", 0) + 17).intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 1508614908:
                if (str.equals(decryptChars((char) (-1 - ImageFormat.getBitsPerPixel(0)), "\0\0\0\0", "",
                        "",
                        View.MeasureSpec.getSize(0) + 483337857).intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case 1835584239:
                if (!str.equals(decryptChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 37286), "\0\0\0\0",
                        "",
                        "",
                        ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
                    i = -1;
                    break;
                }
                i = 11;
                break;
            case 1942443945:
                if (str.equals(decryptBlocks(new int[]{},
                        (android.os.Process.myTid() >> 22) + 12).intern())) {
                    flowState = (flowCounter + 69) % 128;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 2104624789:
                {
                    char c = (char) (TextUtils.indexOf("", "", 0, 0) + 24587);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decryptChars(c, "\0\0\0\0", "", "",
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern())) {
                        flowState = (flowCounter + 47) % 128;
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                {
                    Class<FiveAdInterstitial> c = FiveAdInterstitial.class;
                    flowCounter = (flowState + 15) % 128;
                    return c;
                }
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdBridge.Handler2> getHandlers() {
        HashMap hashMap = new HashMap();
        hashMap.put(decryptChars((char) (ExpandableListView.getPackedPositionChild(0L) + 1), "\0\0\0\0", "",
                "",
                (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAppIdChecked((FiveAdConfig) list.get(0));
            }
        });
        hashMap.put(decryptChars((char) (ImageFormat.getBitsPerPixel(0) + 1), "\0\0\0\0", "",
                "",
                -1 - TextUtils.lastIndexOf("", '0')).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getSlotIdChecked((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptChars((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), "\0\0\0\0", "",
                "",
                -914054869 - View.resolveSizeAndState(0, 0, 0)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getFiveAdTagChecked((FiveAdInterface) list.get(0));
            }
        });
        int[] is = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decryptBlocks(is, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getCreativeTypeChecked((FiveAdInterface) list.get(0));
            }
        });
        char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30800);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decryptChars(c, "\0\0\0\0", "",
                "",
                -1541498884 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAdParameterChecked((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptChars((char) (55299 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "\0\0\0\0",
                "",
                "",
                ViewConfiguration.getTapTimeout() >> 16).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getListenerChecked((FiveAdInterface) list.get(0));
            }
        });
        hashMap.put(decryptBlocks(new int[]{},
                26 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                FiveAdBridge.setListenerChecked((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decryptChars((char) (8727 - ImageFormat.getBitsPerPixel(0)), "\0\0\0\0", "",
                "",
                ViewConfiguration.getLongPressTimeout() >> 16).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getFiveAdSingletonChecked();
            }
        });
        int[] is1 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decryptBlocks(is1, 36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                return FiveAdBridge.getAdvertiserNameChecked((FiveAdCustomLayout) list.get(0));
            }
        });
        int[] is2 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        hashMap.put(decryptBlocks(is2, 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                FiveAdBridge.setLoadListenerChecked((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        int[] is3 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        hashMap.put(decryptBlocks(is3, 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                FiveAdBridge.setViewEventListenerChecked((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashMap;
    }

    private static String getAppId(FiveAdConfig fiveAdConfig) {
        flowCounter = (flowState + 53) % 128;
        String appId = fiveAdConfig.appId;
        int i = flowState + 103;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return appId;
    }

    private static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = flowState + 87;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            fiveAdCustomLayout.getAdvertiserName();
            throw null;
        }
        return fiveAdCustomLayout.getAdvertiserName();
    }

    private static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        flowState = (flowCounter + 87) % 128;
        fiveAdInterface.setListener(fiveAdListener);
        flowCounter = (flowState + 107) % 128;
    }

    private static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = flowState + 21;
        flowCounter = i % 128;
        int i1 = i % 2;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (i1 == 0) {
            throw null;
        }
    }

    private static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (i1 != 0) {
            throw null;
        }
        flowCounter = (flowState + 49) % 128;
    }

    // Decodes a string with a character-wise keystream.
    private static String decryptChars(char seed, String stateText, String keyText, String dataText, int offset) {
        char[] data = dataText != null ? dataText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] state = stateText != null ? stateText.toCharArray() : null;
        synchronized (StreamCipherState.LOCK) {
            char[] keyCopy = key.clone();
            char[] stateCopy = state.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = data.length;
            char[] result = new char[length];
            StreamCipherState.position = 0;
            while (true) {
                int index = StreamCipherState.position;
                if (index >= length) {
                    return new String(result);
                }
                int i2 = (index + 2) % 4;
                int i3 = (index + 3) % 4;
                int i4 = keyCopy[index % 4] * 32718;
                char c1 = stateCopy[i2];
                char c2 = (char) ((i4 + c1) % 65535);
                StreamCipherState.current = c2;
                stateCopy[i3] = (char) ((keyCopy[i3] * 32718 + c1) / 65535);
                keyCopy[i3] = c2;
                int i5 = StreamCipherState.position;
                result[i5] = (char) (int) (c2 ^ data[i5] ^ cipherMaskLong ^ cipherMaskInt ^ cipherMaskChar);
                StreamCipherState.position = i5 + 1;
            }
        }
    }

    // Decodes a string from 64-bit blocks with a 16-round Feistel cipher.
    private static String decryptBlocks(int[] input, int length) {
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            int[] key = cipherKey.clone();
            BlockCipherState.position = 0;
            while (true) {
                int index = BlockCipherState.position;
                if (index >= input.length) {
                    return new String(output, 0, length);
                }
                int word = input[index];
                char c = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (input[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) input[index];
                BlockCipherState.left = (c << 16) + c1;
                BlockCipherState.right = (c2 << 16) + c3;
                BlockCipherState.reverseKey(key);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                int leftWord = BlockCipherState.left;
                block[0] = (char) (leftWord >>> 16);
                block[1] = (char) leftWord;
                int rightWord = BlockCipherState.right;
                block[2] = (char) (rightWord >>> 16);
                block[3] = (char) rightWord;
                BlockCipherState.reverseKey(key);
                int pos = BlockCipherState.position;
                output[pos << 1] = block[0];
                output[(pos << 1) + 1] = block[1];
                output[(pos << 1) + 2] = block[2];
                output[(pos << 1) + 3] = block[3];
                BlockCipherState.position = pos + 2;
            }
        }
    }
}
