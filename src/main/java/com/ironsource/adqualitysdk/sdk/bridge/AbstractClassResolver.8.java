package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Base for resolvers that turn an encoded name into a Class through resolveClass; the concrete
 * lookup below lives in CampaignAccessor.
 */
public abstract class AbstractClassResolver extends ClassProvider {
    private static int DESCXOR_FNV_SEED_RTI32 = 1175115680;
    private static int DESCXOR_FNV_B_RTI32 = -33683126;
    private static short[] shortTable;
    private static byte[] byteTable = {-54};

    /**
     * Resolves one fixed set of encoded names in two passes. The first switch turns a name into an
     * index, and the second turns the index into a class literal. The two passes stay in step only
     * through the index numbers, so an index moved on one side must be moved on the other.
     */
    public static final class CampaignAccessor extends AbstractClassResolver {
        /**
         * Lookup state shared by every call. It starts with counter at 0 and count at 1. Some
         * matched names rewrite one of these from the other, and a few branches choose their index
         * from the parity of the result. Because of that, the class returned for the same name can
         * change depending on which names were looked up before. Nothing here synchronizes these
         * updates.
         */
        private static int counter;
        private static int count = 1;
        private static char[] charTable;
        private static long key;

        /**
         * Maps an encoded class name to the matching Mintegral/MBridge SDK class, or null if unknown.
         */
        @Override
        final Class resolveClass(String name) {
            // A null name throws NullPointerException here. The hash only narrows the search to
            // one case. Different strings can share a hash, so every case still confirms the match
            // with equals before choosing an index.
            int hashCode = name.hashCode();
            // This starting value is meaningful. The case for hash 1607057168 leaves through break
            // found without assigning an index, so that name resolves to index 48 (AppReceiver).
            int index = 48;
            // Leaving through break found skips the index = -1 line after the switch and keeps the
            // chosen index. A plain break, from a failed equals or from default, falls through to
            // that line, and the lookup then returns null.
            found: {
                switch (hashCode) {
                    case -2128525576:
                        {
                            // Thread priority lies in -20..19, so adding 20 gives 0..39 and
                            // shifting right by 6 gives 0. The key is therefore 18762 regardless
                            // of the current priority.
                            char keyChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18762);
                            int start = View.MeasureSpec.getMode(0) + 848;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Every case follows this pattern: a key char, a start offset and a
                            // length are built from platform calls that return fixed values for
                            // these arguments, and the string they produce is compared with the
                            // name. Here the scroll friction is positive, so its sign term is 1
                            // and the length is 11.
                            if (name.equals(decryptString(keyChar, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10)
                                    .intern())) {
                                index = 40;
                                break found;
                            }
                            // No match under this hash, so the lookup ends with index -1 and null.
                            break;
                        }
                    case -2127096804:
                        if (name.equals(decryptString((char) (TextUtils.getCapsMode("", 0, 0) + 21663),
                                TextUtils.indexOf("", '0', 0, 0) + 555, 38 - TextUtils.indexOf("", '0')).intern())) {
                            index = 26;
                            break found;
                        }
                        break;
                    case -2107186802:
                        if (name.equals(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 14000),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 630, MotionEvent.axisFromString("") + 17)
                                .intern())) {
                            index = 29;
                            break found;
                        }
                        break;
                    case -2088438133:
                        {
                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 21313);
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decryptString(keyChar, 1830 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58).intern())) {
                                index = 80;
                                break found;
                            }
                            break;
                        }
                    case -2083223016:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Uptime is positive on a running device, so the sign term is 1.
                            // Color.argb(0,0,0,0) is 0, making the start 488. The key repeat delay
                            // is far below 65536, so shifting it right by 16 gives 0 and the
                            // length is 30.
                            if (name.equals(decryptString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    488 - Color.argb(0, 0, 0, 0), 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                                    .intern())) {
                                index = 23;
                                break found;
                            }
                            break;
                        }
                    case -2030516682:
                        if (!name.equals(decryptString((char) (Drawable.resolveOpacity(0, 0) + 41260),
                                TextUtils.getOffsetAfter("", 0) + 1685,
                                53 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            // The negated test exits early on a mismatch. A match continues below
                            // and always leaves through break found, so control never falls into
                            // the next case.
                            break;
                        }
                        // Besides choosing an index, this match overwrites count from counter.
                        // That changes the parity seen by later lookups that branch on count.
                        count = (counter + 115) % 128;
                        index = 76;
                        break found;
                    case -1980005015:
                        // The two negations cancel, so this branch runs when the name is equal to
                        // the decoded string.
                        if (!!name.equals(decryptString((char) (MotionEvent.axisFromString("") + 31103),
                                View.getDefaultSize(0, 0) + 982, 15 - Color.alpha(0)).intern())) {
                            index = 47;
                            break found;
                        }
                        break;
                    case -1978654101:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                                1036 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38).intern())) {
                            // Worked example with the starting count of 1: step = 54, counter
                            // becomes 54, and 54 is even, so index 51 (MTGImageView) is chosen. If
                            // count is even at the time, step is odd and the branch below is
                            // taken.
                            int step = count + 53;
                            counter = step % 128;
                            // Index 125 has no case in the second switch, so this branch returns
                            // null.
                            if (step % 2 != 0) {
                                index = 125;
                                break found;
                            }
                            index = 51;
                            break found;
                        }
                        break;
                    case -1969670564:
                        {
                            char keyChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22591);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2141,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 53).intern())) {
                                // A match also records count + 109 modulo 128 in counter. The
                                // index itself is fixed.
                                counter = (count + 109) % 128;
                                index = 88;
                                break found;
                            }
                            break;
                        }
                    case -1940754118:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 41290),
                                111 - TextUtils.getCapsMode("", 0, 0),
                                18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                            index = 5;
                            break found;
                        }
                        break;
                    case -1919192581:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Thread CPU time is never below zero, so comparing it against -1
                            // always gives the sign term 1. The key becomes 27804.
                            if (name.equals(decryptString((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 27803),
                                    259 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 23).intern())) {
                                // Only the shared counter changes here. The chosen index does not
                                // depend on it.
                                counter = (count + 23) % 128;
                                index = 14;
                                break found;
                            }
                            break;
                        }
                    case -1876403509:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6734),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 738,
                                    16 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                                index = 35;
                                break found;
                            }
                            break;
                        }
                    case -1874906197:
                        if (name.equals(decryptString((char) (17944 - TextUtils.indexOf("", "")),
                                1500 - ExpandableListView.getPackedPositionType(0L),
                                24 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            index = 71;
                            break found;
                        }
                        break;
                    case -1812546352:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 1606 - KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58).intern())) {
                                index = 74;
                                break found;
                            }
                            break;
                        }
                    case -1766796574:
                        {
                            char keyChar = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25225);
                            int start = 607 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decryptString(keyChar, start, 23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                                index = 28;
                                break found;
                            }
                            break;
                        }
                    case -1702626105:
                        if (name.equals(decryptString((char) Color.blue(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 1432,
                                TextUtils.lastIndexOf("", '0', 0) + 19).intern())) {
                            index = 69;
                            break found;
                        }
                        break;
                    case -1674303146:
                        if (name.equals(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", "", 0, 0) + 18, 16 - Color.red(0)).intern())) {
                            index = 0;
                            break found;
                        }
                        break;
                    case -1656370481:
                        if (name.equals(decryptString((char) (46034 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1296, 15 - KeyEvent.getDeadChar(0, 0))
                                .intern())) {
                            index = 65;
                            break found;
                        }
                        break;
                    case -1537112313:
                        if (name.equals(decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                -16774892 - Color.rgb(0, 0, 0), Color.rgb(0, 0, 0) + 16777237).intern())) {
                            index = 94;
                            break found;
                        }
                        break;
                    case -1522474666:
                        if (name.equals(decryptString((char) (Color.alpha(0) + 23597),
                                2404 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 23).intern())) {
                            index = 96;
                            break found;
                        }
                        break;
                    case -1507367077:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 518;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24).intern())) {
                                index = 24;
                                break found;
                            }
                            break;
                        }
                    case -1458291270:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // getPackedPositionForChild(0, 0) is nonzero, and its sign is what
                            // sets the key here. Comparing with zero turns the call into a fixed
                            // -1, 0 or 1.
                            if (name.equals(decryptString((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 140,
                                    17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                                index = 7;
                                break found;
                            }
                            break;
                        }
                    case -1325137233:
                        {
                            char keyChar = (char) (TextUtils.lastIndexOf("", '0') + 41482);
                            int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 129;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (name.equals(decryptString(keyChar, start, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10).intern())) {
                                index = 6;
                                break found;
                            }
                            break;
                        }
                    case -1265212384:
                        {
                            char keyChar = (char) (1942 - android.os.Process.getGidForName(""));
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, 2256 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    17 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                                // Another match that only advances counter, derived from count,
                                // before returning a fixed index.
                                counter = (count + 73) % 128;
                                index = 92;
                                break found;
                            }
                            break;
                        }
                    case -1077685820:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keyChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int start = KeyEvent.keyCodeFromString("") + 1134;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decryptString(keyChar, start,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .intern())) {
                                index = 56;
                                break found;
                            }
                            break;
                        }
                    case -1061727315:
                        if (name.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getSize(0) + 352, 16 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            index = 18;
                            break found;
                        }
                        break;
                    case -1058625022:
                        if (name.equals(decryptString((char) (8656 - Color.blue(0)), 2232 - Color.red(0),
                                24 - (android.os.Process.myPid() >> 22)).intern())) {
                            index = 91;
                            break found;
                        }
                        break;
                    case -931831919:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32097);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar,
                                    303 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern())) {
                                index = 16;
                                break found;
                            }
                            break;
                        }
                    case -920590771:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3026);
                            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1888;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString(keyChar, start,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21)
                                    .intern())) {
                                index = 81;
                                break found;
                            }
                            break;
                        }
                    case -894298414:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = 2039 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString(keyChar, start, 25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                                    .intern())) {
                                index = 85;
                                break found;
                            }
                            break;
                        }
                    case -811615267:
                        {
                            char keyChar = (char) (13541 - TextUtils.indexOf("", '0', 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (name.equals(decryptString(keyChar,
                                    1911 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 54).intern())) {
                                index = 82;
                                break found;
                            }
                            break;
                        }
                    case -667901878:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // Inverted form: a mismatch breaks to index -1 and a match leaves
                            // through break found. Both paths leave the switch, so there is no
                            // fall-through into the next case.
                            if (!name.equals(decryptString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 28662), Color.green(0) + 1964, android.os.Process.getGidForName("") + 23).intern())) {
                                break;
                            }
                            index = 83;
                            break found;
                        }
                    case -558926374:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44737),
                                View.resolveSize(0, 0) + 1986, ImageFormat.getBitsPerPixel(0) + 55).intern())) {
                            index = 84;
                            break found;
                        }
                        break;
                    case -495785498:
                        {
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7362),
                                    2478 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) + 21)
                                    .intern())) {
                                index = 98;
                                break found;
                            }
                            break;
                        }
                    case -464794090:
                        {
                            if (!name.equals(decryptString((char) (ExpandableListView.getPackedPositionChild(0L) + 6224),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 645,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 23).intern())) {
                                break;
                            }
                            // With the starting count of 1, step = 68 and counter becomes 68.
                            // Since 68 is even, index 30 (AppWallTrackingListener) is chosen. An
                            // odd step picks 109, which has no case below and so yields null.
                            int step = count + 67;
                            counter = step % 128;
                            index = step % 2 != 0 ? 109 : 30;
                            break found;
                        }
                    case -461263347:
                        if (name.equals(decryptString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                767 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                AndroidCharacter.getMirror('0') - 3).intern())) {
                            index = 37;
                            break found;
                        }
                        break;
                    case -396369642:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 44243), 2427 - TextUtils.getTrimmedLength(""), View.resolveSize(0, 0) + 51)
                                    .intern())) {
                                index = 97;
                                break found;
                            }
                            break;
                        }
                    case -249445036:
                        {
                            char keyChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int start = 753 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, start, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13)
                                    .intern())) {
                                index = 36;
                                break found;
                            }
                            break;
                        }
                    case -228661957:
                        if (name.equals(decryptString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                View.MeasureSpec.getMode(0) + 1524,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 56).intern())) {
                            index = 72;
                            break found;
                        }
                        break;
                    case -201859056:
                        {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char keyChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int start = 1215 - MotionEvent.axisFromString("");
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 61;
                                break found;
                            }
                            break;
                        }
                    case -156796625:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    1739 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 17).intern())) {
                                index = 77;
                                break found;
                            }
                            break;
                        }
                    case -126256187:
                        if (name.equals(decryptString((char) Color.alpha(0), View.getDefaultSize(0, 0) + 1187,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 17).intern())) {
                            // With the starting count of 1, step = 100, which is even, so index 59
                            // (IDownloadListener) is chosen. An odd step picks 125 and yields
                            // null.
                            int step = count + 99;
                            counter = step % 128;
                            if (step % 2 != 0) {
                                index = 125;
                                break found;
                            }
                            index = 59;
                            break found;
                        }
                        break;
                    case -121577375:
                        if (name.equals(decryptString((char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1074,
                                ImageFormat.getBitsPerPixel(0) + 13).intern())) {
                            index = 52;
                            break found;
                        }
                        break;
                    case -75274960:
                        if (name.equals(decryptString((char) (Color.blue(0) + 3017),
                                ExpandableListView.getPackedPositionType(0L) + 177, KeyEvent.keyCodeFromString("") + 8)
                                .intern())) {
                            index = 9;
                            break found;
                        }
                        break;
                    case -33766813:
                        {
                            char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23258);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (!name.equals(decryptString(keyChar, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 215,
                                    TextUtils.getTrimmedLength("") + 25).intern())) {
                                break;
                            }
                            index = 12;
                            break found;
                        }
                    case 148631506:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48002),
                                157 - (ViewConfiguration.getTouchSlop() >> 8),
                                20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            index = 8;
                            break found;
                        }
                        break;
                    case 154057692:
                        if (name.equals(decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                1086 - TextUtils.indexOf("", ""), 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                                .intern())) {
                            index = 53;
                            break found;
                        }
                        break;
                    case 329817920:
                        {
                            char keyChar = (char) (9366 - AndroidCharacter.getMirror('0'));
                            int start = 241 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString(keyChar, start,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18)
                                    .intern())) {
                                index = 13;
                                break found;
                            }
                            break;
                        }
                    case 336960212:
                        if (name.equals(decryptString((char) TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 904,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12).intern())) {
                            index = 43;
                            break found;
                        }
                        break;
                    case 388542383:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63840),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 859,
                                    android.os.Process.getGidForName("") + 9).intern())) {
                                index = 41;
                                break found;
                            }
                            break;
                        }
                    case 522506349:
                        if (name.equals(decryptString((char) (Color.red(0) + 30276),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 75,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 20).intern())) {
                            index = 3;
                            break found;
                        }
                        break;
                    case 604727084:
                        if (name.equals(decryptString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                1252 - AndroidCharacter.getMirror('0'), TextUtils.getOffsetAfter("", 0) + 12).intern())) {
                            index = 60;
                            break found;
                        }
                        break;
                    case 675209731:
                        if (name.equals(decryptString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                185 - View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 11).intern())) {
                            index = 10;
                            break found;
                        }
                        break;
                    case 713779451:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    1804 - TextUtils.getTrimmedLength(""), -16777190 - Color.rgb(0, 0, 0)).intern())) {
                                index = 79;
                                break found;
                            }
                            break;
                        }
                    case 745946635:
                        if (name.equals(decryptString((char) TextUtils.getOffsetAfter("", 0),
                                593 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                            // This case reads counter and writes count, the reverse of most other
                            // cases. With the starting counter of 0, step = 69, which is odd, so
                            // index 27 (NativeListener) is chosen. An even step picks 0, the same
                            // class that the name under hash -1674303146 resolves to.
                            int step = counter + 69;
                            count = step % 128;
                            if (step % 2 == 0) {
                                index = 0;
                                break found;
                            }
                            index = 27;
                            break found;
                        }
                        break;
                    case 751945826:
                        if (name.equals(decryptString((char) (android.os.Process.myTid() >> 22),
                                2063 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 56).intern())) {
                            index = 86;
                            break found;
                        }
                        break;
                    case 787683072:
                        if (name.equals(decryptString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1024 - (android.os.Process.myTid() >> 22), Color.blue(0) + 12).intern())) {
                            index = 50;
                            break found;
                        }
                        break;
                    case 824636291:
                        if (name.equals(decryptString((char) View.resolveSize(0, 0), TextUtils.getOffsetAfter("", 0) + 195,
                                Drawable.resolveOpacity(0, 0) + 21).intern())) {
                            index = 11;
                            break found;
                        }
                        break;
                    case 830238336:
                        {
                            char keyChar = (char) TextUtils.indexOf("", "", 0);
                            int start = 1120 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            if (name.equals(decryptString(keyChar, start,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14)
                                    .intern())) {
                                index = 55;
                                break found;
                            }
                            break;
                        }
                    case 849576491:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char keyChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 23623);
                            int start = 698 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decryptString(keyChar, start, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18).intern())) {
                                index = 33;
                                break found;
                            }
                            break;
                        }
                    case 879499863:
                        if (name.equals(decryptString((char) ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1450, 50 - View.resolveSize(0, 0))
                                .intern())) {
                            index = 70;
                            break found;
                        }
                        break;
                    case 888727913:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28677),
                                View.getDefaultSize(0, 0) + 34,
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            index = 1;
                            break found;
                        }
                        break;
                    case 892841421:
                        {
                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int start = 927 - TextUtils.indexOf("", '0', 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, start, 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                    .intern())) {
                                index = 45;
                                break found;
                            }
                            break;
                        }
                    case 897829864:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decryptString((char) (33552
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    1238 - View.resolveSizeAndState(0, 0, 0), 10 - TextUtils.indexOf("", '0', 0))
                                    .intern())) {
                                index = 63;
                                break found;
                            }
                            break;
                        }
                    case 923005467:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) (11600 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int start = View.MeasureSpec.getSize(0) + 53;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString(keyChar, start,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21)
                                    .intern())) {
                                index = 2;
                                break found;
                            }
                            break;
                        }
                    case 963675317:
                        {
                            char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (name.equals(decryptString(keyChar, 368 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    KeyEvent.keyCodeFromString("") + 50).intern())) {
                                // Reads counter and writes count. With counter at 0, step = 77,
                                // which is odd, so index 19 (MTGBannerWebView) is chosen. An even
                                // step picks 113, which has no case below and returns null.
                                int step = counter + 77;
                                count = step % 128;
                                index = step % 2 == 0 ? 113 : 19;
                                break found;
                            }
                            break;
                        }
                    case 985183301:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (name.equals(decryptString((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    2274 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    51 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                                index = 93;
                                break found;
                            }
                            break;
                        }
                    case 989671232:
                        {
                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (name.equals(decryptString(keyChar,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1579,
                                    26 - TextUtils.indexOf("", "")).intern())) {
                                index = 73;
                                break found;
                            }
                            break;
                        }
                    case 1014009286:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char keyChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int start = View.MeasureSpec.getSize(0) + 1664;
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 75;
                                break found;
                            }
                            break;
                        }
                    case 1027072306:
                        if (name.equals(decryptString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 35434),
                                (android.os.Process.myPid() >> 22) + 316,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 36).intern())) {
                            index = 17;
                            break found;
                        }
                        break;
                    case 1031717908:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTouchSlop() >> 8),
                                2498 - TextUtils.lastIndexOf("", '0', 0, 0), 54 - TextUtils.indexOf("", '0')).intern())) {
                            index = 99;
                            break found;
                        }
                        break;
                    case 1074855404:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37048);
                            int start = (KeyEvent.getMaxKeyCode() >> 16) + 2120;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 87;
                                break found;
                            }
                            break;
                        }
                    case 1079743836:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (name.equals(decryptString((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2193,
                                    22 - Drawable.resolveOpacity(0, 0)).intern())) {
                                index = 89;
                                break found;
                            }
                            break;
                        }
                    case 1090486275:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    1379 - ExpandableListView.getPackedPositionChild(0L),
                                    52 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                                index = 68;
                                break found;
                            }
                            break;
                        }
                    case 1134055712:
                        if (name.equals(decryptString((char) (View.resolveSizeAndState(0, 0, 0) + 22323), Color.red(0) + 2554,
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                            index = 100;
                            break found;
                        }
                        break;
                    case 1138147458:
                        if (name.equals(decryptString((char) (30068 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1153,
                                19 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                            index = 57;
                            break found;
                        }
                        break;
                    case 1139753057:
                        {
                            char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, 917 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                index = 44;
                                break found;
                            }
                            break;
                        }
                    case 1163838042:
                        // The double negation cancels here as well, so equal names take index 25.
                        if (!!name.equals(decryptString((char) (Color.red(0) + 30035), TextUtils.indexOf("", '0') + 543,
                                12 - KeyEvent.keyCodeFromString("")).intern())) {
                            index = 25;
                            break found;
                        }
                        break;
                    case 1164173445:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char keyChar = (char) (7519
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int start = 2345 - (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (name.equals(decryptString(keyChar, start,
                                    58 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                                    .intern())) {
                                index = 95;
                                break found;
                            }
                            break;
                        }
                    case 1194888483:
                        {
                            char keyChar = (char) (Drawable.resolveOpacity(0, 0) + 38393);
                            int start = 668 - TextUtils.getCapsMode("", 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString(keyChar, start, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14)
                                    .intern())) {
                                // With the starting count of 1, step = 34, which is even, so index
                                // 31 (TabListFragment) is chosen. An odd step picks 43, the
                                // CampaignUnit index also reached from hash 336960212.
                                int step = count + 33;
                                counter = step % 128;
                                if (step % 2 != 0) {
                                    index = 43;
                                    break found;
                                }
                                index = 31;
                                break found;
                            }
                            break;
                        }
                    case 1253985693:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char keyChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int start = 823 - KeyEvent.normalizeMetaState(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (name.equals(decryptString(keyChar, start, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24)
                                    .intern())) {
                                index = 39;
                                break found;
                            }
                            break;
                        }
                    case 1297340448:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 283,
                                ExpandableListView.getPackedPositionChild(0L) + 21).intern())) {
                            index = 15;
                            break found;
                        }
                        break;
                    case 1306792763:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), TextUtils.getTrimmedLength("") + 440,
                                Color.green(0) + 27).intern())) {
                            index = 21;
                            break found;
                        }
                        break;
                    case 1331885131:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (android.os.Process.myTid() >> 22) + 1172, TextUtils.getCapsMode("", 0, 0) + 15)
                                    .intern())) {
                                index = 58;
                                break found;
                            }
                            break;
                        }
                    case 1355875652:
                        {
                            char keyChar = (char) (29034 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            int start = TextUtils.lastIndexOf("", '0') + 1312;
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 55 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 66;
                                break found;
                            }
                            break;
                        }
                    case 1357502028:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0), 1007 - TextUtils.indexOf("", '0', 0, 0),
                                16 - TextUtils.getTrimmedLength("")).intern())) {
                            index = 49;
                            break found;
                        }
                        break;
                    case 1448823153:
                        if (name.equals(decryptString((char) (23387 - View.combineMeasuredStates(0, 0)), Color.argb(0, 0, 0, 0) + 95,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16).intern())) {
                            index = 4;
                            break found;
                        }
                        break;
                    case 1491724830:
                        {
                            char keyChar = (char) (37219 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int start = 867 - View.getDefaultSize(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start, 37 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                                index = 42;
                                break found;
                            }
                            break;
                        }
                    case 1505622627:
                        {
                            char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 10575);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (!name.equals(decryptString(keyChar, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2216,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                                break;
                            }
                            index = 90;
                            break found;
                        }
                    case 1541095059:
                        if (name.equals(decryptString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 59997), 717 - Color.alpha(0),
                                21 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                            index = 34;
                            break found;
                        }
                        break;
                    case 1607057168:
                        {
                            char keyChar = (char) (57051 - (ViewConfiguration.getTapTimeout() >> 16));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            if (name.equals(decryptString(keyChar, 998 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    11 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                                // No index is assigned before break found, so the starting value
                                // 48 is what this name resolves to.
                                break found;
                            }
                            break;
                        }
                    case 1658563378:
                        {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            if (name.equals(decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30543),
                                    2566 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 47).intern())) {
                                index = 101;
                                break found;
                            }
                            break;
                        }
                    case 1659288939:
                        if (name.equals(decryptString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                View.resolveSizeAndState(0, 0, 0) + 812, 11 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            index = 38;
                            break found;
                        }
                        break;
                    case 1704806948:
                        if (name.equals(decryptString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                1366 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                14 - View.combineMeasuredStates(0, 0)).intern())) {
                            index = 67;
                            break found;
                        }
                        break;
                    case 1746536452:
                        if (!name.equals(decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                Color.rgb(0, 0, 0) + 16778465, (ViewConfiguration.getFadingEdgeLength() >> 16) + 47)
                                .intern())) {
                            break;
                        }
                        index = 64;
                        break found;
                    case 1792690910:
                        if (name.equals(decryptString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48745),
                                418 - ExpandableListView.getPackedPositionType(0L), Color.green(0) + 22).intern())) {
                            index = 20;
                            break found;
                        }
                        break;
                    case 1884374718:
                        {
                            char keyChar = (char) (14047 - ExpandableListView.getPackedPositionGroup(0L));
                            int start = 466 - ImageFormat.getBitsPerPixel(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (name.equals(decryptString(keyChar, start,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21).intern())) {
                                index = 22;
                                break found;
                            }
                            break;
                        }
                    case 1991923194:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if (name.equals(decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 1103, 17 - TextUtils.getTrimmedLength(""))
                                    .intern())) {
                                index = 54;
                                break found;
                            }
                            break;
                        }
                    case 2004707743:
                        if (name.equals(decryptString((char) TextUtils.indexOf("", "", 0, 0),
                                android.os.Process.getGidForName("") + 1756, 49 - Color.green(0)).intern())) {
                            index = 78;
                            break found;
                        }
                        break;
                    case 2038381641:
                        if (name.equals(decryptString((char) (-16775739 - Color.rgb(0, 0, 0)), 683 - Color.green(0),
                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            index = 32;
                            break found;
                        }
                        break;
                    case 2095560678:
                        if (name.equals(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1226,
                                12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            index = 62;
                            break found;
                        }
                        break;
                    case 2118015322:
                        if (name.equals(decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                939 - KeyEvent.getDeadChar(0, 0), View.MeasureSpec.getSize(0) + 43).intern())) {
                            index = 46;
                            break found;
                        }
                        break;
                    default:
                        break;
                }
                // Reached only through a plain break: an unknown hash, or a known hash whose
                // string did not match. -1 has no case below, so the result is null.
                index = -1;
            }
            // Maps indices to classes. Referencing a class literal resolves that class only when
            // its case runs. If a listed class is absent at runtime, reaching that case throws
            // NoClassDefFoundError instead of returning null.
            switch (index) {
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                case 5:
                    // This class is fully qualified because a second AbstractJSActivity under
                    // video.signal.activity is returned for index 91.
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                // Stacked labels such as 16 and 17 let two distinct encoded names resolve to the
                // same class. Removing one label changes only the names that map to it.
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                case 64:
                    // Qualified because BaseWebView and WindVaneWebView also exist under
                    // mtgsignalcommon, at indices 92 to 95, and those are different classes.
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                case 65:
                case 66:
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                case 91:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                case 98:
                case 99:
                    // Indices 98 to 101 resolve classes under com.mbridge rather than
                    // com.mintegral, so both package trees must be on the classpath for these
                    // cases.
                    return com.mbridge.msdk.newreward.player.MBRewardVideoActivity.class;
                case 100:
                case 101:
                    return com.mbridge.msdk.newreward.player.BaseActivity.class;
                // Covers -1 and every index that has no case above, such as 109, 113 and 125 from
                // the parity branches. For all of these the lookup returns null.
                default:
                    return null;
            }
        }
    }
}
