package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base type for the nested resolvers. Each nested class keeps its own character table, key and
 * pair of counters, so decoding in one never reads another's table.
 */
public abstract class AbstractClassResolver extends AdBridge {
    private static int decodeBase = 1175115680;
    private static int decodeMultiplier = 55;
    private static int decodeSeed = -33683126;
    private static short[] decodeShorts;
    private static byte[] decodeBytes = {-54};

    /**
     * Builds handlers, keyed by decoded names, that read values from CampaignEx, MBridgeIds and
     * RewardInfo objects, plus one handler that attaches a banner listener.
     */
    public static final class CampaignFieldReader extends AbstractClassResolver {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] charTable;
        private static long key;

        @Override
        public final String getConfigValue() {
            // The counters are always reduced modulo 128, so they stay within 0..127. Only their
            // parity picks a branch.
            int next = branchCounter + 3;
            branchState = next % 128;
            StateStore store;
            String fieldName;
            if (next % 2 == 0) {
                store = SharedState.getInstance().getStateStore();
                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                fieldName = decodeString(seed, 0 % (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 16777234 / Color.rgb(1, 1, 1));
            } else {
                store = SharedState.getInstance().getStateStore();
                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is 18. The
                // offset is 0 when the process has used CPU time, and 1 if the reported time is
                // zero.
                fieldName = decodeString(seed, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777234);
            }
            // The interned name and the MBConfiguration class are passed to the state store. The
            // value comes back unchanged.
            String value = store.readField(MBConfiguration.class, fieldName.intern());
            branchCounter = (branchState + 9) % 128;
            return value;
        }

        @Override
        final Map<String, AdBridge.Handler2> getFunctions() {
            // A new map is built on every call, so callers never share or alter a cached instance.
            Map<String, AdBridge.Handler2> map = new HashMap<>();
            AbstractClassResolver.CampaignFieldReader self = this;
            // Each key is a slice of charTable. With indexOf("", "") = 0 and green(0) = 0, this
            // one starts at 1934 with length 15, provided the pid is below 2^22. Each following
            // call starts where the previous slice ended: 1934 + 15 = 1949, then 1963, 1974 and so
            // on. Changing one length shifts every later key.
            map.put(decodeString((char) (TextUtils.indexOf("", "") + 43929), 1934 - Color.green(0),
                    15 - (android.os.Process.myPid() >> 22)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // This handler ignores its arguments, so an empty list is accepted.
                    return AbstractClassResolver.CampaignFieldReader.readStaticValue();
                }
            });
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            map.put(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 38031),
                    ExpandableListView.getPackedPositionChild(0L) + 1950, TextUtils.indexOf("", "") + 14).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // The first argument must be a CampaignEx. A different type throws
                    // ClassCastException, and an empty list throws IndexOutOfBoundsException.
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString382((CampaignEx) list.get(0));
                }
            });
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            // A positive zoom timeout gives seed 0. An unpacked group position of 0 gives offset
            // 1963, and group type 0 gives length 11.
            map.put(decodeString((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 1963,
                    ExpandableListView.getPackedPositionType(0L) + 11).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString383((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 9210), 1974 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignInt384((CampaignEx) list.get(0));
                }
            });
            char scrollSeed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15961);
            int tapOffset = 1985 - (ViewConfiguration.getTapTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            map.put(decodeString(scrollSeed, tapOffset, 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString385((CampaignEx) list.get(0));
                }
            });
            char indexSeed = (char) (TextUtils.indexOf("", "", 0) + 46170);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global-action timeout is positive, so the offset is 1996.
            // getPackedPositionChild(0L) is -1 for a group position, so the length is 10.
            map.put(decodeString(indexSeed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1995,
                    9 - ExpandableListView.getPackedPositionChild(0L)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString386((CampaignEx) list.get(0));
                }
            });
            char flingSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int indexOffset = 2006 - TextUtils.indexOf("", "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The length is 7 while elapsed CPU time is positive. That keeps the next slice at
            // 2013.
            map.put(decodeString(flingSeed, indexOffset, 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString380((CampaignEx) list.get(0));
                }
            });
            // lastIndexOf on an empty string is -1, so the offset is 2013. getDeadChar(0, 0) is 0,
            // so the length is 23.
            map.put(decodeString((char) (21625 - TextUtils.indexOf("", "")), 2012 - TextUtils.lastIndexOf("", '0', 0),
                    KeyEvent.getDeadChar(0, 0) + 23).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Takes two arguments in this order: the banner view, then the listener. It
                    // returns null because there is no value to report.
                    AbstractClassResolver.CampaignFieldReader.setBannerListener((MBBannerView) list.get(0), (BannerAdListener) list.get(1));
                    return null;
                }
            });
            char alphaSeed = (char) Color.alpha(0);
            // '0' has no mirror character, so getMirror returns 48 and the offset is 2036.
            int mirrorOffset = 2084 - AndroidCharacter.getMirror('0');
            float complexToFloat = TypedValue.complexToFloat(0);
            map.put(decodeString(alphaSeed, mirrorOffset, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignInt379((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) KeyEvent.normalizeMetaState(0), 2045 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString381((CampaignEx) list.get(0));
                }
            });
            char maxFlingSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14804);
            int doubleTapOffset = 2060 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            map.put(decodeString(maxFlingSeed, doubleTapOffset, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 16).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString377((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) TextUtils.getOffsetBefore("", 0), 2077 - TextUtils.getOffsetBefore("", 0),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 14).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString378((CampaignEx) list.get(0));
                }
            });
            // getBitsPerPixel(0) is -1 for the unknown format, giving offset 2091. indexOf("",
            // '0') is -1, giving length 12.
            map.put(decodeString((char) TextUtils.indexOf("", "", 0, 0), ImageFormat.getBitsPerPixel(0) + 2092,
                    TextUtils.indexOf("", '0') + 13).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString372((CampaignEx) list.get(0));
                }
            });
            char lastIndexSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            map.put(decodeString(lastIndexSeed, 2103 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1),
                    8 - KeyEvent.keyCodeFromString("")).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString375((CampaignEx) list.get(0));
                }
            });
            // axisFromString("") is -1, so the length is 17 and the slice ends at 2128.
            map.put(decodeString((char) (17115 - TextUtils.getOffsetAfter("", 0)),
                    2111 - (ViewConfiguration.getScrollBarSize() >> 8), 16 - MotionEvent.axisFromString("")).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString374((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63657),
                    2128 - View.resolveSizeAndState(0, 0, 0), 13 - ExpandableListView.getPackedPositionGroup(0L))
                    .intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignLong((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1), 2141 - View.MeasureSpec.getSize(0),
                    9 - TextUtils.indexOf("", "", 0, 0)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString376((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) (41888 - TextUtils.getCapsMode("", 0, 0)), TextUtils.indexOf("", "") + 2150,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString368((CampaignEx) list.get(0));
                }
            });
            map.put(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 13052),
                    2163 - Gravity.getAbsoluteGravity(0, 0), 12 - ExpandableListView.getPackedPositionType(0L)).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString369((CampaignEx) list.get(0));
                }
            });
            // Thread priority lies in -20..19, so (priority + 20) >> 6 is always 0 and the length
            // is 10.
            map.put(decodeString((char) (7628 - ExpandableListView.getPackedPositionGroup(0L)),
                    2175 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    10 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString371((CampaignEx) list.get(0));
                }
            });
            // getPackedPositionChild(0L) + 1 is 0, so the seed is 0.
            map.put(decodeString((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 2185, 21 - TextUtils.indexOf("", "")).intern(),
                    new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Expects an MBridgeIds as the first argument.
                    return AbstractClassResolver.CampaignFieldReader.getPlacementId((MBridgeIds) list.get(0));
                }
            });
            // indexOf("", '0') is -1, so the seed is 0. The length is 16 while the thread id is
            // below 2^22.
            map.put(decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2206, (android.os.Process.myTid() >> 22) + 16)
                    .intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.getUnitId((MBridgeIds) list.get(0));
                }
            });
            map.put(decodeString((char) (KeyEvent.normalizeMetaState(0) + 61715),
                    2222 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // Expects a RewardInfo as the first argument. The boolean comes back boxed.
                    return AbstractClassResolver.CampaignFieldReader.isRewardComplete((RewardInfo) list.get(0));
                }
            });
            char pressedSeed = (char) (61758 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A positive elapsedRealtime gives offset 2242, and lastIndexOf gives -1, so the
            // length is 13.
            map.put(decodeString(pressedSeed, 2243 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    12 - TextUtils.lastIndexOf("", '0', 0)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readRewardString388((RewardInfo) list.get(0));
                }
            });
            map.put(decodeString((char) TextUtils.getTrimmedLength(""), 2255 - Color.alpha(0),
                    15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readRewardString393((RewardInfo) list.get(0));
                }
            });
            char blueSeed = (char) (Color.blue(0) + 10007);
            int emptyIndexOffset = TextUtils.indexOf("", "") + 2270;
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0, so the length is 28. The last slice ends at 2298, so
            // charTable needs at least 2298 entries or decoding throws
            // ArrayIndexOutOfBoundsException.
            map.put(decodeString(blueSeed, emptyIndexOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28).intern(), new AdBridge.Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return AbstractClassResolver.CampaignFieldReader.readCampaignString370((CampaignEx) list.get(0));
                }
            });
            // Advances the shared counters again before the map is returned.
            int tail = branchCounter + 71;
            branchState = tail % 128;
            if (tail % 2 == 0) {
                throw null;
            }
            return map;
        }

        private static boolean isRewardComplete(RewardInfo info) {
            branchCounter = (branchState + 29) % 128;
            // The result of isCompleteView is read before the counters move.
            boolean completeView = info.isCompleteView();
            int next = branchCounter + 125;
            branchState = next % 128;
            if (next % 2 == 0) {
                int trap = 5 / 0;
            }
            return completeView;
        }

        private static void setBannerListener(MBBannerView view, BannerAdListener listener) {
            branchCounter = (branchState + 19) % 128;
            // The listener is attached before the counters change.
            view.setBannerAdListener(listener);
            int next = branchState + 51;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        private static String getPlacementId(MBridgeIds ids) {
            int next = branchCounter + 59;
            branchState = next % 128;
            int parity = next % 2;
            // The placement id is read after the parity is saved, and is returned unchanged.
            String placementId = ids.getPlacementId();
            if (parity == 0) {
                int trap = 5 / 0;
            }
            branchState = (branchCounter + 55) % 128;
            return placementId;
        }

        // Decodes an obfuscated string from the character table.
        private static String decodeString(char seed, int offset, int length) {
            // DecodeState.index is a shared static field. Without the lock, two threads decoding
            // at once would overwrite each other's position and mix characters from different
            // keys.
            synchronized (DecodeState.lock) {
                // A negative length throws NegativeArraySizeException. A length of 0 returns an
                // empty string without touching the table.
                char[] chars = new char[length];
                DecodeState.index = 0;
                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        return new String(chars);
                    }
                    // The long product is XORed and then cut to its low 16 bits by the char cast.
                    // At index 0 the key term is zero, so the result is charTable[offset] ^ seed.
                    chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ seed);
                    index++;
                    DecodeState.index = index;
                }
            }
        }

        private static String getUnitId(MBridgeIds ids) {
            int next = branchState + 85;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                ids.getUnitId();
                throw null;
            }
            // The unit id is returned as read.
            String unitId = ids.getUnitId();
            branchCounter = (branchState + 63) % 128;
            return unitId;
        }

        @SuppressWarnings({"unused", "RedundantSuppression"})
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Carries its own counters, table and key, separate from those of CampaignFieldReader.
     */
    public static final class CampaignAccessor extends AbstractClassResolver {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] charTable;
        private static long key;
    }
}
