package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractClassResolver extends AdBridge {
    private static byte[] byteTable = {-54};
    private static short[] shortTable;
    private static int seedA = 1175115680;
    private static int keyB = -33683126;

    public static final class CampaignAccessor extends AbstractClassResolver {
        private static char[] charTable;
        private static long key;
        private static int counter = 1;
        private static int count;

        /**
         * The counter updates around the call do not change what is passed to the banner view.
         * Each result stays in 0..127 because it is taken modulo 128.
         */
        private static void setBannerListener(MTGBannerView view, BannerAdListener listener) {
            count = (counter + 117) % 128;
            view.setBannerAdListener(listener);
            count = (counter + 79) % 128;
        }

        @Override
        public final String getConfigValue() {
            // The parity of count + 103 selects the branch. Both branches decode a key and look it
            // up against MTGConfiguration, but with different seed, offset and length.
            int step = count + 103;
            counter = step % 128;
            StateStore store;
            Class<MTGConfiguration> configClass;
            char seed;
            int offset;
            int length;
            if (step % 2 == 0) {
                store = SharedState.getInstance().getStateStore();
                configClass = MTGConfiguration.class;
                seed = (char) (Color.alpha(1) * 22548);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * -1;
                length = 80 >> Drawable.resolveOpacity(1, 1);
            } else {
                store = SharedState.getInstance().getStateStore();
                configClass = MTGConfiguration.class;
                // Color.alpha(0) is 0, so this branch's seed is 20512.
                seed = (char) (Color.alpha(0) + 20512);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, so
                // this branch decodes 18 chars.
                length = 18 - Drawable.resolveOpacity(0, 0);
            }
            // intern() returns the canonical String instance, so equal keys share one object when
            // the store looks them up.
            return store.lookup(configClass, decryptString(seed, offset, length).intern());
        }

        // Decodes an obfuscated string from the character table.
        private static String decryptString(char seed, int offset, int length) {
            // The loop index lives in the shared DecodeState, so concurrent callers must hold the
            // same lock. Otherwise one call could reset or advance another's index.
            synchronized (DecodeState.lock) {
                char[] chars = new char[length];
                DecodeState.index = 0;

                while (true) {
                    int index = DecodeState.index;
                    if (index >= length) {
                        return new String(chars);
                    }

                    chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ seed);
                    index++;
                    DecodeState.index = index;
                }
            }
        }

        /**
         * Maps decoded names to handlers that take their arguments positionally from the list. A
         * wrong type or too few elements fails with ClassCastException or
         * IndexOutOfBoundsException inside the handler. If two keys decode to the same string, the
         * later put replaces the earlier handler.
         */
        @Override
        final Map<String, Handler2> getFunctions() {
            Map<String, Handler2> functions = new HashMap<>();
            functions.put(decryptString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                    2612 - KeyEvent.normalizeMetaState(0), 15 - Color.blue(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getAdapterVersion();
                }
            });
            char activitySeed = (char) (View.resolveSizeAndState(0, 0, 0) + 17705);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            functions.put(decryptString(activitySeed,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2627,
                    13 - KeyEvent.normalizeMetaState(0)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaign((MTGRewardVideoActivity) list.get(0));
                }
            });
            functions.put(decryptString((char) View.resolveSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2640,
                    14 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignRequestId((CampaignEx) list.get(0));
                }
            });
            char iconSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int iconOffset = TextUtils.indexOf("", '0', 0) + 2655;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            functions.put(decryptString(iconSeed, iconOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignIconUrl((CampaignEx) list.get(0));
                }
            });
            char templateSeed = (char) (40411 - Color.green(0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            functions.put(decryptString(templateSeed,
                    2666 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    11 - (android.os.Process.myPid() >> 22)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignTemplate((CampaignEx) list.get(0));
                }
            });
            char clickSeed = (char) (-1 - MotionEvent.axisFromString(""));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            functions.put(decryptString(clickSeed,
                    2677 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    View.getDefaultSize(0, 0) + 11).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignClickUrl((CampaignEx) list.get(0));
                }
            });
            char appNameSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            functions.put(decryptString(appNameSeed,
                    2688 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignAppName((CampaignEx) list.get(0));
                }
            });
            char idSeed = (char) (4737 - (ViewConfiguration.getEdgeSlop() >> 16));
            int idOffset = KeyEvent.normalizeMetaState(0) + 2697;
            float length = PointF.length(0.0F, 0.0F);
            functions.put(decryptString(idSeed, idOffset,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignId((CampaignEx) list.get(0));
                }
            });
            functions.put(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    2704 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    8 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignPackageName((CampaignEx) list.get(0));
                }
            });
            char imageSeed = (char) (26451 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            float maxVolume = AudioTrack.getMaxVolume();
            functions.put(decryptString(imageSeed, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2711,
                    28 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignImageUrl((CampaignEx) list.get(0));
                }
            });
            float minVolume = AudioTrack.getMinVolume();
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            functions.put(decryptString((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24590),
                    2741 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                    23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    // This handler is the only one that reads two arguments: the view at index 0
                    // and the listener at index 1. It always returns null.
                    CampaignAccessor.setBannerListener((MTGBannerView) list.get(0),
                            (BannerAdListener) list.get(1));
                    return null;
                }
            });
            char adTypeSeed = (char) (38131 - ExpandableListView.getPackedPositionType(0L));
            int adTypeOffset = 2763 - Color.alpha(0);
            float minVolume1 = AudioTrack.getMinVolume();
            functions.put(decryptString(adTypeSeed, adTypeOffset,
                    9 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)).intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> list, CallContext context) {
                    return CampaignAccessor.getCampaignAdType((CampaignEx) list.get(0));
                }
            });
            // Updates the shared counter pair with the same modulo 128 step as the other methods.
            int step = counter + 65;
            count = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return functions;
        }

        /**
         * The unchecked cast to T lets any Throwable, checked ones included, leave without a
         * throws clause at the call site. The method never returns normally, so the
         * RuntimeException return type only lets callers write "throw rethrow(e)".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
