package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OguryBridge extends AdBridge {
    private static int flowCounter = 1;
    private static int flowSeed;
    private static char teaKey1 = '\uec69';
    private static char teaKey3 = '\ucfaa';
    private static int shiftOffset = 72;
    private static char teaKey0 = '\ubd48';
    private static char teaKey2 = '\u25c3';

    public OguryBridge(String str) {
        super(str);
    }

    private static void setListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        flowCounter = (flowSeed + 111) % 128;
        oguryInterstitialAd.setListener(oguryInterstitialAdListener);
        flowCounter = (flowSeed + 95) % 128;
    }

    static void setInterstitialListener(OguryInterstitialAd oguryInterstitialAd, OguryInterstitialAdListener oguryInterstitialAdListener) {
        int step = flowSeed + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        setListener(oguryInterstitialAd, oguryInterstitialAdListener);
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        int index = 5;
        switch (hashCode) {
            case -1704786309:
                if (name.equals(unscrambleString(19 - ExpandableListView.getPackedPositionChild(0L), true,
                        TextUtils.lastIndexOf("", '0', 0) + 179,
                        "",
                        10 - View.resolveSize(0, 0)).intern())) {
                    flowSeed = (flowCounter + 59) % 128;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -734879533:
                if (name.equals(decodeString("",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 11).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 76142724:
                if (name.equals(unscrambleString(5 - (ViewConfiguration.getEdgeSlop() >> 16), false,
                        177 - ImageFormat.getBitsPerPixel(0), "",
                        1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 82913255:
                if (!name.equals(decodeString("",
                        27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 186993737:
                if (name.equals(decodeString("",
                        23 - View.resolveSize(0, 0)).intern())) {
                    flowCounter = (flowSeed + 39) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1169123445:
                if (name.equals(unscrambleString(14 - ExpandableListView.getPackedPositionChild(0L), false,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 172,
                        "",
                        (android.os.Process.myPid() >> 22) + 13).intern())) {
                    break;
                }
                index = -1;
                break;
            case 1789379091:
                if (name.equals(decodeString("",
                        TextUtils.indexOf("", "") + 19).intern())) {
                    flowCounter = (flowSeed + 121) % 128;
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1866202823:
                if (name.equals(decodeString("",
                        Gravity.getAbsoluteGravity(0, 0) + 49).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
                return Ogury.class;
            case 3:
                return OguryInterstitialAd.class;
            case 4:
                return OguryInterstitialAdListener.class;
            case 5:
                return OguryRewardedAd.class;
            case 6:
                return OguryRewardedAdListener.class;
            case 7:
                return OguryReward.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        int step = flowCounter + 7;
        flowSeed = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                String sdkVersion = Ogury.getSdkVersion();
                int trap = 27 / 0;
                return sdkVersion;
            }
            return Ogury.getSdkVersion();
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    final Map<String, AdBridge.Handler2> getActions() {
        Map<String, AdBridge.Handler2> map = new HashMap<>();
        int length = Gravity.getAbsoluteGravity(0, 0) + 25;
        int offset = android.os.Process.getGidForName("") + 177;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(unscrambleString(length, true, offset,
                "",
                14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                OguryBridge.setInterstitialListener((OguryInterstitialAd) list.get(0), (OguryInterstitialAdListener) list.get(1));
                return null;
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        map.put(decodeString("",
                20 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                OguryBridge.setRewardedListener((OguryRewardedAd) list.get(0), (OguryRewardedAdListener) list.get(1));
                return null;
            }
        });
        flowCounter = (flowSeed + 93) % 128;
        return map;
    }

    // Decodes a string two characters at a time with a 16-round TEA-style block cipher.
    private static String decodeString(String encoded, int length) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (BlockDecoderState.lock) {
            char[] output = new char[input.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = BlockDecoderState.index;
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
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + teaKey0 ^ (low >>> 5) + teaKey1));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + teaKey2;
                    block[0] = (char) (low - ((newHigh >>> 5) + teaKey3 ^ mixed));
                    sum -= 40503;
                }
                int next = BlockDecoderState.index;
                output[next] = block[0];
                output[next + 1] = block[1];
                BlockDecoderState.index = next + 2;
            }
        }
    }

    static void setRewardedListener(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        flowSeed = (flowCounter + 51) % 128;
        setRewardedListenerInternal(oguryRewardedAd, oguryRewardedAdListener);
        flowSeed = (flowCounter + 71) % 128;
    }

    private static void setRewardedListenerInternal(OguryRewardedAd oguryRewardedAd, OguryRewardedAdListener oguryRewardedAdListener) {
        flowCounter = (flowSeed + 35) % 128;
        oguryRewardedAd.setListener(oguryRewardedAdListener);
        int step = flowCounter + 105;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            int trap = 95 / 0;
        }
    }

    // Decodes a string by shifting each character, rotating the result and optionally reversing it.
    private static String unscrambleString(int length, boolean reverse, int offset, String encoded, int rotation) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (ShiftDecoderState.lock) {
            char[] output = new char[length];
            ShiftDecoderState.index = 0;
            while (true) {
                int position = ShiftDecoderState.index;
                if (position >= length) {
                    break;
                }
                ShiftDecoderState.current = input[position];
                output[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                int current = ShiftDecoderState.index;
                output[current] -= shiftOffset;
                ShiftDecoderState.index = current + 1;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int shift = ShiftDecoderState.rotation;
                System.arraycopy(copy, 0, output, length - shift, shift);
                int rest = ShiftDecoderState.rotation;
                System.arraycopy(copy, rest, output, 0, length - rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (true) {
                    int position = ShiftDecoderState.index;
                    if (position >= length) {
                        break;
                    }
                    reversed[position] = output[length - position - 1];
                    position++;
                    ShiftDecoderState.index = position;
                }
                output = reversed;
            }
            return new String(output);
        }
    }
}
