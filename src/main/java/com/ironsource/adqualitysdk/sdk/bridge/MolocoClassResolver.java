package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MolocoClassResolver extends AdBridge {
    private static int slot = 0;
    private static int counter = 1;
    private static char[] keyChars = {};
    private static long seed = 3484741900956850873L;

    public MolocoClassResolver(String str) {
        super(str);
    }

    private static Object getMoloco() {
        int i = slot + 9;
        counter = i % 128;
        if (i % 2 == 0) {
            Moloco moloco = Moloco.INSTANCE;
            throw null;
        }
        Moloco moloco = Moloco.INSTANCE;
        counter = (slot + 31) % 128;
        return moloco;
    }

    private static BannerAdShowListener getListener(Banner banner) {
        slot = (counter + 69) % 128;
        BannerAdShowListener adShowListener = banner.getAdShowListener();
        int i = slot + 37;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adShowListener;
    }

    private static void bindListener(Banner banner, BannerAdShowListener listener) {
        int i = slot + 121;
        counter = i % 128;
        boolean even = i % 2 == 0;
        banner.setAdShowListener(listener);
        if (even) {
            throw null;
        }
    }

    // XORs each character with a position-dependent key and the class seed
    private static String decodeString(String s, int key) {
        char[] source = s != null ? s.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            DecodeState3.key = key;
            char[] decoded = new char[source.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < source.length) {
                decoded[DecodeState3.index] = (char) ((source[DecodeState3.index] ^ (DecodeState3.key * DecodeState3.index)) ^ seed);
                DecodeState3.index++;
            }
            return new String(decoded);
        }
    }

    // Rebuilds a string from a slice of keyChars: bit unfolding, rotation, optional reversal and shift
    private static String decodeText(String s, int[] spec, boolean reverse) {
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;
            String result;
            synchronized (ByteDecodeState.lock) {
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] source = keyChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] unfolded = new char[length];
                    ByteDecodeState.position = 0;
                    char c = 0;
                    while (ByteDecodeState.position < length) {
                        if (bytes[ByteDecodeState.position] == 1) {
                            unfolded[ByteDecodeState.position] = (char) ((chars[ByteDecodeState.position] << 1) + 1 - c);
                        } else {
                            unfolded[ByteDecodeState.position] = (char) ((chars[ByteDecodeState.position] << 1) - c);
                        }
                        c = unfolded[ByteDecodeState.position];
                        ByteDecodeState.position++;
                    }
                    chars = unfolded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remainder = length - rotation;
                    System.arraycopy(copy, 0, chars, remainder, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remainder);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecodeState.position = 0;
                    while (ByteDecodeState.position < length) {
                        reversed[ByteDecodeState.position] = chars[(length - ByteDecodeState.position) - 1];
                        ByteDecodeState.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteDecodeState.position = 0;
                    while (ByteDecodeState.position < length) {
                        chars[ByteDecodeState.position] = (char) (chars[ByteDecodeState.position] - spec[2]);
                        ByteDecodeState.position++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    final Map<String, AdBridge.Handler2> buildHandlers() {
        Map<String, AdBridge.Handler2> map = new HashMap<>();
        map.put(decodeText("", new int[]{}, false).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MolocoClassResolver.getMoloco();
            }
        });
        map.put(decodeText("", new int[]{}, false).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MolocoClassResolver.getListener((Banner) list.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        map.put(decodeString("", 23509 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                MolocoClassResolver.bindListener((Banner) list.get(0), (BannerAdShowListener) list.get(1));
                return null;
            }
        });
        int i = slot + 85;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return map;
    }

    @Override
    final Class resolveClass(String str) {
        int i = counter + 119;
        slot = i % 128;
        boolean z = i % 2 != 0;
        int c = -1;

        Class cls = null;
        int hash = str.hashCode();
        if (z) {
            int trap = 46 / 0;
        }
        switch (hash) {
            case -1984684559:
                if (str.equals(decodeText("", new int[]{}, false).intern())) {
                    slot = (counter + 49) % 128;
                    c = 1;
                }
                break;
            case -1940439161:
                if (str.equals(decodeString("", 65053 - (Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    counter = (slot + 17) % 128;
                    c = 0;
                }
                break;
            case -1921270373:
                if (str.equals(decodeString("", TextUtils.getCapsMode("", 0, 0) + 22543).intern())) {
                    int step = counter + 79;
                    slot = step % 128;
                    if (step % 2 == 0) {
                        c = 18;
                    }
                }
                break;
            case -1483746188:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    c = 3;
                }
                break;
            case -1473265726:
                if (str.equals(decodeString("", 39761 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    c = 6;
                }
                break;
            case -1435839138:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    int step = slot + 47;
                    counter = step % 128;
                    c = step % 2 == 0 ? 125 : 8;
                }
                break;
            case -1413560652:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    c = 4;
                }
                break;
            case -1323289850:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    c = 17;
                }
                break;
            case -789262976:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    c = 16;
                }
                break;
            case -671875674:
                if (str.equals(decodeString("", TextUtils.lastIndexOf("", '0', 0, 0) + 21992).intern())) {
                    int step = slot + 85;
                    counter = step % 128;
                    c = step % 2 == 0 ? 8 : 11;
                }
                break;
            case -556413696:
                if (str.equals(decodeString("", ExpandableListView.getPackedPositionChild(0L) + 3138).intern())) {
                    c = 10;
                }
                break;
            case -543102915:
                if (str.equals(decodeString("", MotionEvent.axisFromString("") + 23004).intern())) {
                    counter = (slot + 111) % 128;
                    c = 12;
                }
                break;
            case -517600968:
                if (str.equals(decodeText("", new int[]{}, false).intern())) {
                    c = 15;
                }
                break;
            case -316379660:
                if (str.equals(decodeText("", new int[]{}, false).intern())) {
                    c = 2;
                }
                break;
            case 320151695:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    c = 9;
                }
                break;
            case 664452134:
                if (str.equals(decodeText("", new int[]{}, true).intern())) {
                    int step = counter + 113;
                    slot = step % 128;
                    c = step % 2 != 0 ? 52 : 19;
                }
                break;
            case 704479150: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString("", (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 37987).intern())) {
                    c = 13;
                }
                break;
            }
            case 1395486086:
                if (str.equals(decodeString("", 39019 - (Process.myPid() >> 22)).intern())) {
                    c = 14;
                }
                break;
            case 1928690944:
                if (str.equals(decodeString("", KeyEvent.keyCodeFromString("") + 25771).intern())) {
                    c = 7;
                }
                break;
            case 1982491468:
                if (str.equals(decodeText("", new int[]{}, false).intern())) {
                    c = 5;
                }
                break;
        }
        switch (c) {
            case 0:
                cls = MolocoInitParams.class;
                int step = slot + 61;
                counter = step % 128;
                if (step % 2 == 0) {
                    int trap = 27 / 0;
                }
                break;
            case 1:
                cls = Moloco.class;
                break;
            case 2:
                cls = MolocoAd.class;
                break;
            case 3:
                cls = AdFormatType.class;
                break;
            case 4:
                cls = AdShowListener.class;
                break;
            case 5:
            case 6:
                cls = Banner.class;
                break;
            case 7:
                cls = BannerAdShowListener.class;
                break;
            case 8:
                cls = FullscreenAd.class;
                break;
            case 9:
                cls = InterstitialAd.class;
                break;
            case 10:
                cls = InterstitialAdShowListener.class;
                break;
            case 11:
                cls = MediationInfo.class;
                break;
            case 12:
                cls = RewardedInterstitialAd.class;
                break;
            case 13:
                cls = RewardedInterstitialAdShowListener.class;
                break;
            case 14:
            case 15:
                cls = MraidActivity.class;
                break;
            case 16:
            case 17:
                cls = StaticAdActivity.class;
                break;
            case 18:
            case 19:
                cls = VastActivity.class;
                break;
        }
        return cls;
    }

    @Override
    public final String getVersion() {
        String str;
        int i = counter + 85;
        slot = i % 128;
        boolean z = i % 2 != 0;

        try {
            if (z) {
                str = SharedState.getInstance().getStateStore().lookup(BuildConfig.class, decodeText("", new int[]{}, true).intern());
            } else {
                str = SharedState.getInstance().getStateStore().lookup(BuildConfig.class, decodeText("", new int[]{}, true).intern());
            }
        } catch (Throwable th) {
            return null;
        }
        int step = slot + 25;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return str;
    }
}
