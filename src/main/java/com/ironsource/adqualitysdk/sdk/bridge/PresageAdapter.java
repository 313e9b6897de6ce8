package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends AdBridge {

    private static int cursor = 1;
    private static int slot;
    private static char[] cipherTable = {};
    private static long keySeed = -1337238194432140069L;
    private static long keyMix = 6762983611414974246L;

    public PresageAdapter(String key) {
        super(key);
    }

    private static Presage getPresage() {
        int i = cursor + 121;
        slot = i % 128;
        if (i % 2 != 0) {
            Presage.getInstance();
            throw null;
        }
        return Presage.getInstance();
    }

    private static void setInterstitialCallback(final PresageInterstitial presageInterstitial, final PresageInterstitialCallback presageInterstitialCallback) {
        int i = cursor + 57;
        slot = i % 128;
        int parity = i % 2;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (parity != 0) {
            throw null;
        }
    }

    private static void setOptinVideoCallback(final PresageOptinVideo presageOptinVideo, final PresageOptinVideoCallback presageOptinVideoCallback) {
        cursor = (slot + 89) % 128;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        int i = slot + 115;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    final Class resolveClass(final String className) {
        // Matches the name by hash and decoded text first, then maps the match to a class.
        int hashCode = className.hashCode();
        int match = 8;
        switch (hashCode) {
            case -2101347995:
                if (className.equals(decodeString("",
                        16477 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case -1907784110:
                if (className.equals(decodeFromTable((char) TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777385,
                        TextUtils.lastIndexOf("", '0') + 18).intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case -1704786309: {
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (className.equals(decodeFromTable(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43,
                        (ViewConfiguration.getTouchSlop() >> 8) + 20).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            }
            case -938422005:
                if (className.equals(decodeFromTable((char) KeyEvent.keyCodeFromString(""), 139 - TextUtils.lastIndexOf("", '0', 0),
                        10 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case -610604286:
                if (className.equals(decodeString("",
                        ExpandableListView.getPackedPositionChild(0L) + 25058).intern())) {
                    int i = slot + 101;
                    cursor = i % 128;
                    match = i % 2 == 0 ? 109 : 11;
                    break;
                }
                match = -1;
                break;
            case -126768170:
                if (className.equals(decodeFromTable((char) (11416 - Color.green(0)), ExpandableListView.getPackedPositionChild(0L) + 1,
                        44 - Color.argb(0, 0, 0, 0)).intern())) {
                    cursor = (slot + 65) % 128;
                    match = 0;
                    break;
                }
                match = -1;
                break;
            case 76142724:
                if (className.equals(decodeString("", AndroidCharacter.getMirror('0') + 47855).intern())) {
                    int i = cursor + 29;
                    slot = i % 128;
                    if (i % 2 != 0) {
                        match = 2;
                        break;
                    }
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 698887547: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (!className.equals(decodeFromTable((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58209),
                        ExpandableListView.getPackedPositionType(0L) + 150,
                        19 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    match = -1;
                    break;
                }
                match = 7;
                break;
            }
            case 1067648736:
                if (className.equals(decodeString("",
                        7321 - Color.alpha(0)).intern())) {
                    break;
                }
                match = -1;
                break;
            case 1346371759: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (className.equals(decodeFromTable((char) (1
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        133 - KeyEvent.getDeadChar(0, 0), 7 - (android.os.Process.myTid() >> 22)).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            }
            case 1871097647: {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (38608 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int offset = 110 - TextUtils.lastIndexOf("", '0', 0);
                long laterUptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeFromTable(key, offset,
                        23 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1)).intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            }
            case 2109755994:
                if (className.equals(decodeFromTable((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        64 - KeyEvent.getDeadChar(0, 0), 47 - KeyEvent.keyCodeFromString("")).intern())) {
                    int i = slot + 3;
                    cursor = i % 128;
                    if (i % 2 == 0) {
                        match = 5;
                        break;
                    }
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case 2128976055: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!className.equals(decodeFromTable((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42011),
                        186 - (ViewConfiguration.getLongPressTimeout() >> 16), 25 - TextUtils.getCapsMode("", 0, 0))
                        .intern())) {
                    match = -1;
                    break;
                }
                int i = cursor + 35;
                slot = i % 128;
                match = i % 2 != 0 ? 35 : 10;
                break;
            }
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        final Map<String, Handler2> out = new HashMap<>();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out.put(decodeString("",
                26626 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                slot = (cursor + 125) % 128;
                Presage presage = getPresage();
                int i = cursor + 117;
                slot = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return presage;
            }
        });
        out.put(decodeFromTable((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                211 - (ViewConfiguration.getTapTimeout() >> 16), 23 - (ViewConfiguration.getScrollBarSize() >> 8))
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                int i = slot + 99;
                cursor = i % 128;
                int parity = i % 2;
                setInterstitialCallback((PresageInterstitial) args.get(0), (PresageInterstitialCallback) args.get(1));
                if (parity == 0) {
                    throw null;
                }
                return null;
            }
        });
        out.put(decodeFromTable((char) (ImageFormat.getBitsPerPixel(0) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 234,
                21 - KeyEvent.keyCodeFromString("")).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                slot = (cursor + 63) % 128;
                setOptinVideoCallback((PresageOptinVideo) args.get(0), (PresageOptinVideoCallback) args.get(1));
                cursor = (slot + 101) % 128;
                return null;
            }
        });
        cursor = (slot + 59) % 128;
        return out;
    }

    @Override
    public final String getVersion() {
        slot = (cursor + 13) % 128;
        String fallback = null;
        String version;
        try {
            version = (String) Class.forName(decodeString("",
                    61091 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                    .getMethod(decodeFromTable((char) View.resolveSize(0, 0), 255 - TextUtils.getOffsetAfter("", 0),
                            1 - View.getDefaultSize(0, 0)).intern(), (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            try {
                fallback = PresageSdk.getAdsSdkVersion();
            } catch (Throwable t) {
                // no version available
            }
            return fallback;
        }
        slot = (cursor + 31) % 128;
        return version;
    }

    @Override
    public final String getVersionName() {
        slot = (cursor + 25) % 128;
        String version = getVersion();
        if (version != null) {
            String versionName = version.split(decodeString("", 9851 - TextUtils.getTrimmedLength("")).intern())[0];
            slot = (cursor + 35) % 128;
            return versionName;
        }
        return null;
    }

    // Decodes a string of the given length from the cipher table, starting at offset.
    private static String decodeFromTable(char key, int offset, int length) {
        synchronized (TableCipherState.lock) {
            char[] out = new char[length];
            TableCipherState.position = 0;
            while (TableCipherState.position < length) {
                int index = TableCipherState.position;
                out[index] = (char) (cipherTable[offset + index] ^ index * keySeed ^ key);
                TableCipherState.position = index + 1;
            }
            return new String(out);
        }
    }

    // Decodes the given encoded text with the given factor.
    private static String decodeString(String encoded, int factor) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            StringCipherState.factor = factor;
            char[] out = new char[chars.length];
            StringCipherState.position = 0;
            while (StringCipherState.position < chars.length) {
                int index = StringCipherState.position;
                out[index] = (char) (chars[index] ^ StringCipherState.factor * index ^ keyMix);
                StringCipherState.position++;
            }
            return new String(out);
        }
    }
}
