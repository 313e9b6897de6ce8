package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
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

import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.config.activity.BaseActivity;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.tools.FastKV;
import com.mbridge.msdk.foundation.tools.MIMManager;
import com.mbridge.msdk.foundation.tools.SameMD5;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.newout.IMBRRewardVideoHandler;
import com.mbridge.msdk.newout.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;

/**
 * Abstract base for resolvers that turn a lookup name into a Class. The nested reader below
 * supplies findClass for MBridge SDK types.
 */
public abstract class AbstractClassResolver extends ProbeResult {

    /**
     * Static, so every subclass shares this one table. findClass never reads it directly.
     */
    private static short[] shortTable;

    /**
     * The nested class declares fields with these same names, which hide these inside it. The
     * counter updates in findClass therefore change only the nested copies, never these.
     */
    private static int sink1 = 1175115680;
    private static int sink2 = -33683126;

    /**
     * Final, so this findClass is the last override. It returns a Class for each recognised name
     * and null for everything else.
     */
    public static final class CampaignFieldReader extends AbstractClassResolver {

    /**
     * These hide the outer sink1/sink2. Every write is (other counter + positive constant) % 128,
     * and both start non-negative, so both always stay within 0..127.
     */
    private static int sink1 = 0;
    private static int sink2 = 1;

    // Resolves a lookup name to an MBridge SDK class, or null when it is unknown.
    @Override
    final Class findClass(String name) {
        // Result index for the second-stage lookup. Only hash case 834115686 leaves it at 1 on a
        // match, which yields MBBidRewardVideoHandler; every other path assigns it.
        int fallbackMatch = 1;
        // Result index for the first stage. It stays at 21 (NativeTrackingListener) when hash case
        // -1766796574 matches, or when case 1884374718 matches with an even counter step.
        int match = 21;
        // The hash code only picks a candidate; equals against the string decodeString returns
        // confirms it. A different name with the same hash therefore gets -1 instead of a wrong
        // class. A null name throws NullPointerException here, before any case runs.
        switch (name.hashCode()) {
            case -2107186802:
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 = -16777216, so the key is
                // 16789137 - 16777216 = 11921. Shifting the fade duration right by 16 is 0 for any
                // duration under 65536 ms, which gives offset 453.
                if (name.equals(decodeString((char) (Color.rgb(0, 0, 0) + 16789137), 453 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16).intern())) {
                    match = 22;
                    break;
                }
                match = -1;
                break;
            case -1980005015: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the top bit for the child type, so the packed
                // value is negative. Its sign is -1, and -1 - (-1) gives key 0.
                char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int offset = 547 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign term adds nothing and the third argument
                // is 15.
                if (name.equals(decodeString(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15).intern())) {
                    match = 27;
                    break;
                }
                match = -1;
                break;
            }
            case -1945308362: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // -16776223 minus the black value -16777216 gives an offset of 993.
                if (name.equals(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), -16776223 - Color.rgb(0, 0, 0), 53 - MotionEvent.axisFromString("")).intern())) {
                    match = 45;
                    break;
                }
                match = -1;
                break;
            }
            case -1940754118:
                if (name.equals(decodeString((char) View.combineMeasuredStates(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 73, android.os.Process.getGidForName("") + 19).intern())) {
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case -1874906197: {
                char key = (char) (TextUtils.indexOf("", "", 0) + 17482);
                int offset = KeyEvent.getDeadChar(0, 0) + 891;
                // PointF.length(0, 0) is 0, so its sign is 0 and the third argument is 24.
                float length = PointF.length(0.0F, 0.0F);
                if (name.equals(decodeString(key, offset, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    match = 42;
                    break;
                }
                match = -1;
                break;
            }
            case -1850171958: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // The zero sign term leaves the key at 27407, and 16777232 plus the black value
                // -16777216 gives 16.
                if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27407), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 287, Color.rgb(0, 0, 0) + 16777232).intern())) {
                    match = 15;
                    break;
                }
                match = -1;
                break;
            }
            case -1766796574: {
                char key = (char) (53428 - Gravity.getAbsoluteGravity(0, 0));
                int offset = 431 - KeyEvent.keyCodeFromString("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The global-action timeout is positive, so the sign term is 1 and the third
                // argument is 22.
                if (name.equals(decodeString(key, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21).intern())) {
                    // A match here deliberately leaves match at its initial 21.
                    break;
                }
                match = -1;
                break;
            }
            case -1728440643: {
                char key = (char) ExpandableListView.getPackedPositionType(0L);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 845;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime counts milliseconds since boot and is positive on a running
                // device, so the third argument is 46.
                if (name.equals(decodeString(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45).intern())) {
                    match = 41;
                    break;
                }
                match = -1;
                break;
            }
            case -1702626105:
                // The empty string contains no '0', so TextUtils.indexOf returns -1 and the key is
                // 0. 16777234 plus the black value gives 18.
                if (name.equals(decodeString((char) (TextUtils.indexOf("", '0', 0) + 1), 827 - TextUtils.getOffsetBefore("", 0), Color.rgb(0, 0, 0) + 16777234).intern())) {
                    int step = sink2 + 19;
                    sink1 = step % 128;
                    if (step % 2 != 0) {
                        match = 8;
                        break;
                    }
                    match = 40;
                    break;
                }
                match = -1;
                break;
            case -1679044855: {
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int offset = 1549 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeString(key, offset, 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                    int step = sink1 + 49;
                    sink2 = step % 128;
                    if (step % 2 == 0) {
                        match = 3;
                        break;
                    }
                    match = 60;
                    break;
                }
                match = -1;
                break;
            }
            case -1656370481:
                if (name.equals(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 33676), 756 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 15).intern())) {
                    match = 38;
                    break;
                }
                match = -1;
                break;
            case -1358506046:
                if (name.equals(decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 254, 33 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    match = 14;
                    break;
                }
                match = -1;
                break;
            case -1355055839:
                // Digits have no mirror form, so getMirror('0') returns '0' (48) and the third
                // argument is 52. The -1 from indexOf makes the key 36774.
                if (name.equals(decodeString((char) (36773 - TextUtils.indexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 915, AndroidCharacter.getMirror('0') + 4).intern())) {
                    match = 43;
                    break;
                }
                match = -1;
                break;
            case -1346045035: {
                char key = (char) (-1 - android.os.Process.getGidForName(""));
                int offset = Color.green(0) + 708;
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeString(key, offset, 48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    match = 37;
                    break;
                }
                match = -1;
                break;
            }
            case -1119480813: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), MotionEvent.axisFromString("") + 1611, (android.os.Process.myTid() >> 22) + 22).intern())) {
                    match = 63;
                    break;
                }
                match = -1;
                break;
            }
            case -1091491584:
                if (name.equals(decodeString((char) (11493 - AndroidCharacter.getMirror('0')), 303 - (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 46).intern())) {
                    sink2 = (sink1 + 63) % 128;
                    match = 16;
                    break;
                }
                match = -1;
                break;
            case -1058625022:
                if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 1586, 23 - TextUtils.indexOf("", '0', 0)).intern())) {
                    match = 62;
                    break;
                }
                match = -1;
                break;
            case -920590771: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // PIDs on Linux stay below 2^22, so myPid() >> 22 is 0 and the offset is 1260.
                if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45763), (android.os.Process.myPid() >> 22) + 1260, View.resolveSize(0, 0) + 22).intern())) {
                    match = 52;
                    break;
                }
                match = -1;
                break;
            }
            case -894298414:
                // Thread priorities run from -20 to 19. Adding 20 gives 0..39, and shifting right
                // by 6 always yields 0, so the offset is 1404.
                if (name.equals(decodeString((char) (ViewConfiguration.getJumpTapTimeout() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1404, 24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    match = 56;
                    break;
                }
                match = -1;
                break;
            case -667901878:
                if (name.equals(decodeString((char) (TextUtils.indexOf("", "") + 62567), AndroidCharacter.getMirror('0') + 1284, TextUtils.getCapsMode("", 0, 0) + 22).intern())) {
                    match = 54;
                    break;
                }
                match = -1;
                break;
            case -610610019:
                if (name.equals(decodeString((char) (28704 - Color.red(0)), 1690 - (ViewConfiguration.getJumpTapTimeout() >> 16), 10 - TextUtils.indexOf("", "")).intern())) {
                    match = 66;
                    break;
                }
                match = -1;
                break;
            case -495785498:
                // getMirror('0') is 48, so 48 - 27 gives a third argument of 21.
                if (name.equals(decodeString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 52 - Color.green(0), AndroidCharacter.getMirror('0') - 27).intern())) {
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case -453012127: {
                char key = (char) (android.os.Process.myPid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString(key, 19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), TextUtils.indexOf("", '0', 0) + 16).intern())) {
                    match = 0;
                    break;
                }
                match = -1;
                break;
            }
            case -374448056:
                if (name.equals(decodeString((char) (52513 - (ViewConfiguration.getEdgeSlop() >> 16)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1428, TextUtils.getCapsMode("", 0, 0) + 52).intern())) {
                    match = 57;
                    break;
                }
                match = -1;
                break;
            case -323393690: {
                char key = (char) Drawable.resolveOpacity(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decodeString(key, 242 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    match = 13;
                    break;
                }
                match = -1;
                break;
            }
            case -239039370: {
                char key = (char) ((android.os.Process.myTid() >> 22) + 4611);
                int offset = Gravity.getAbsoluteGravity(0, 0) + 1632;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decodeString(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47).intern())) {
                    match = 64;
                    break;
                }
                match = -1;
                break;
            }
            case -156796625:
                if (name.equals(decodeString((char) (View.MeasureSpec.getMode(0) + 61358), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1118, 17 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    match = 48;
                    break;
                }
                match = -1;
                break;
            case -126256187:
                if (name.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 43513), TextUtils.indexOf("", '0', 0) + 669, TextUtils.lastIndexOf("", '0', 0, 0) + 18).intern())) {
                    match = 34;
                    break;
                }
                match = -1;
                break;
            case -121577375:
                if (name.equals(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 39696), 624 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "") + 12).intern())) {
                    match = 31;
                    break;
                }
                match = -1;
                break;
            case -75274960:
                if (name.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), Drawable.resolveOpacity(0, 0) + 117, 8 - View.combineMeasuredStates(0, 0)).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case -33766813:
                if (name.equals(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 62603), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 156, (ViewConfiguration.getPressedStateDuration() >> 16) + 25).intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case 114573451: {
                char key = (char) (TextUtils.getOffsetAfter("", 0) + 38790);
                int offset = TextUtils.indexOf("", "", 0) + 578;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString(key, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10).intern())) {
                    match = 29;
                    break;
                }
                match = -1;
                break;
            }
            case 154057692:
                if (name.equals(decodeString((char) (60910 - View.combineMeasuredStates(0, 0)), View.MeasureSpec.getSize(0) + 636, 17 - Color.green(0)).intern())) {
                    match = 32;
                    break;
                }
                match = -1;
                break;
            case 174921027:
                if (name.equals(decodeString((char) (2316 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getPressedStateDuration() >> 16) + 1282, 50 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    match = 53;
                    break;
                }
                match = -1;
                break;
            case 329817920: {
                char key = (char) (2486 - TextUtils.indexOf("", '0', 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 180, 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    match = 10;
                    break;
                }
                match = -1;
                break;
            }
            case 336960212: {
                char key = (char) (3869 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 469;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString(key, offset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11).intern())) {
                    match = 23;
                    break;
                }
                match = -1;
                break;
            }
            case 373899945:
                if (name.equals(decodeString((char) (9568 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.normalizeMetaState(0) + 349, 21 - Color.argb(0, 0, 0, 0)).intern())) {
                    match = 17;
                    break;
                }
                match = -1;
                break;
            case 427609920: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decodeString((char) (52518 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), 1355 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 50 - TextUtils.indexOf("", "")).intern())) {
                    match = 55;
                    break;
                }
                match = -1;
                break;
            }
            case 604727084: {
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decodeString(key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 684, TextUtils.indexOf("", "", 0, 0) + 12).intern())) {
                    match = 35;
                    break;
                }
                match = -1;
                break;
            }
            case 675209731: {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeString(key, 125 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10).intern())) {
                    match = 7;
                    break;
                }
                match = -1;
                break;
            }
            case 713779451:
                if (name.equals(decodeString((char) (23689 - (ViewConfiguration.getLongPressTimeout() >> 16)), 1180 - (android.os.Process.getThreadPriority(0) + 20 >> 6), View.combineMeasuredStates(0, 0) + 26).intern())) {
                    match = 50;
                    break;
                }
                match = -1;
                break;
            case 745946635: {
                char key = (char) (64257 - ExpandableListView.getPackedPositionType(0L));
                int offset = 417 - Color.red(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeString(key, offset, 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    match = 20;
                    break;
                }
                match = -1;
                break;
            }
            case 824636291: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char key = (char) (33784 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = 135 - ExpandableListView.getPackedPositionType(0L);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The comparison is against -1, not 0. Thread CPU time is never negative, so even
                // a reading of 0 counts as 1 and the third argument is 21.
                if (name.equals(decodeString(key, offset, 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    match = 8;
                    break;
                }
                match = -1;
                break;
            }
            case 858158177:
                if (name.equals(decodeString((char) Color.green(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1501, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48).intern())) {
                    match = 59;
                    break;
                }
                match = -1;
                break;
            case 888727913: {
                char key = (char) (56744 - Color.green(0));
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is 1.0, so its sign adds 1 and the offset is 33.
                // getMinVolume() is 0.0 and adds nothing wherever it is used.
                if (name.equals(decodeString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 32, 19 - Color.blue(0)).intern())) {
                    match = 1;
                    break;
                }
                match = -1;
                break;
            }
            case 892841421: {
                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeString(key, 493 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 11 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    match = 25;
                    break;
                }
                match = -1;
                break;
            }
            case 897829864: {
                char key = (char) (android.os.Process.myPid() >> 22);
                int offset = 697 - View.getDefaultSize(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString(key, offset, 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                    match = 36;
                    break;
                }
                match = -1;
                break;
            }
            case 950749305:
                if (name.equals(decodeString((char) (View.resolveSize(0, 0) + 48736), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1135, 45 - (android.os.Process.myPid() >> 22)).intern())) {
                    match = 49;
                    break;
                }
                match = -1;
                break;
            case 989671232: {
                char key = (char) (41711 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int offset = 967 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeString(key, offset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26).intern())) {
                    match = 44;
                    break;
                }
                match = -1;
                break;
            }
            case 1014009286: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7327), (ViewConfiguration.getTapTimeout() >> 16) + 1047, 21 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    match = 46;
                    break;
                }
                match = -1;
                break;
            }
            case 1050400725:
                if (name.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), Color.blue(0) + 771, (android.os.Process.myPid() >> 22) + 56).intern())) {
                    match = 39;
                    break;
                }
                match = -1;
                break;
            case 1074855404: {
                char key = (char) (60944 - ExpandableListView.getPackedPositionChild(0L));
                int offset = 1480 - (android.os.Process.myPid() >> 22);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (name.equals(decodeString(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20).intern())) {
                    match = 58;
                    break;
                }
                match = -1;
                break;
            }
            case 1118286493:
                if (name.equals(decodeString((char) Color.blue(0), 589 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35).intern())) {
                    sink1 = (sink2 + 53) % 128;
                    match = 30;
                    break;
                }
                match = -1;
                break;
            case 1139753057: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34373), 481 - KeyEvent.getDeadChar(0, 0), 12 - View.resolveSize(0, 0)).intern())) {
                    sink2 = (sink1 + 119) % 128;
                    match = 24;
                    break;
                }
                match = -1;
                break;
            }
            case 1297340448: {
                char key = (char) (57680 - ExpandableListView.getPackedPositionGroup(0L));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString(key, 223 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 20 - Color.argb(0, 0, 0, 0)).intern())) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            }
            case 1331885131: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeString((char) (53510 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), 653 - KeyEvent.keyCodeFromString(""), 15 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    match = 33;
                    break;
                }
                match = -1;
                break;
            }
            case 1342927760:
                if (name.equals(decodeString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 200 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), AndroidCharacter.getMirror('0') - 26).intern())) {
                    match = 11;
                    break;
                }
                match = -1;
                break;
            case 1357502028: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 561, 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    match = 28;
                    break;
                }
                match = -1;
                break;
            }
            case 1424096196:
                // The default maximum drawing cache size is well below 2^24 bytes, so the shift
                // yields 0 and the offset is 91.
                if (name.equals(decodeString((char) (60901 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 91 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 10 - TextUtils.indexOf("", "", 0)).intern())) {
                    int step = sink2 + 43;
                    sink1 = step % 128;
                    if (step % 2 != 0) {
                        match = 2;
                        break;
                    }
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case 1492060322: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (name.equals(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1680 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10).intern())) {
                    match = 65;
                    break;
                }
                match = -1;
                break;
            }
            case 1505622627: {
                float maxVolume = AudioTrack.getMaxVolume();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39076), 1571 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 16 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    match = 61;
                    break;
                }
                match = -1;
                break;
            }
            case 1664904176: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decodeString((char) (31336 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1067, Color.green(0) + 50).intern())) {
                    int step = sink2 + 45;
                    sink1 = step % 128;
                    match = step % 2 != 0 ? 112 : 47;
                    break;
                }
                match = -1;
                break;
            }
            case 1855930960:
                if (name.equals(decodeString((char) (18970 - (ViewConfiguration.getPressedStateDuration() >> 16)), 370 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    match = 18;
                    break;
                }
                match = -1;
                break;
            case 1884374718:
                if (name.equals(decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 396 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern())) {
                    int step = sink1 + 101;
                    sink2 = step % 128;
                    if (step % 2 == 0) {
                        break;
                    }
                    match = 19;
                    break;
                }
                match = -1;
                break;
            case 2041991951:
                if (name.equals(decodeString((char) (Color.argb(0, 0, 0, 0) + 41399), MotionEvent.axisFromString("") + 102, KeyEvent.getDeadChar(0, 0) + 16).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case 2073767153:
                if (name.equals(decodeString((char) ExpandableListView.getPackedPositionType(0L), 1206 - Color.argb(0, 0, 0, 0), KeyEvent.getDeadChar(0, 0) + 54).intern())) {
                    match = 51;
                    break;
                }
                match = -1;
                break;
            case 2118015322: {
                char key = (char) KeyEvent.normalizeMetaState(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decodeString(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 503, MotionEvent.axisFromString("") + 44).intern())) {
                    match = 26;
                    break;
                }
                match = -1;
                break;
            }
            default:
                match = -1;
                break;
        }
        // Maps the first-stage index to a class. Paired indices such as 13/14 or 40/41 share a
        // class because two distinct names resolve to it.
        switch (match) {
            case 0:
                return MBConfiguration.class;
            case 1:
                return MBridgeSDKFactory.class;
            case 2:
                return MBRewardVideoActivity.class;
            case 3:
                // Index 62 also resolves to this class, from a different name.
                return AbstractJSActivity.class;
            case 4:
                return MBBaseActivity.class;
            case 5:
                return MBCommonActivity.class;
            case 6:
                return Campaign.class;
            case 7:
                return CampaignEx.class;
            case 8:
                // Indices 8 and 40 are both reachable from hash case -1702626105, depending on
                // counter parity. Index 8 is also reachable from case 824636291.
                return InterVideoOutListener.class;
            case 9:
                return InterstitialVideoListener.class;
            case 10:
                return RewardVideoListener.class;
            case 11:
                return MBInterstitialActivity.class;
            case 12:
                return InterstitialListener.class;
            case 13:
            case 14:
                // Two recognised names map to this class.
                return MBBannerView.class;
            case 15:
            case 16:
                return MBBannerWebView.class;
            case 17:
                return MBInterstitialHandler.class;
            case 18:
                return MBInterstitialVideoHandler.class;
            case 19:
                return MBRewardVideoHandler.class;
            case 20:
                return NativeListener.class;
            case 21:
                // Reached through the initial value 21, not through an explicit assignment.
                return NativeListener.NativeTrackingListener.class;
            case 22:
                return NativeListener.NativeAdListener.class;
            case 23:
                return CampaignUnit.class;
            case 24:
                return BaseFragment.class;
            case 25:
            case 26:
                return BrowserView.class;
            case 27:
                return WebViewFragment.class;
            case 28:
                return CommonJumpLoader.class;
            case 29:
            case 30:
                return MBImageView.class;
            case 31:
                return MBridgeSDK.class;
            case 32:
                return MBridgeConstans.class;
            case 33:
                return LoadingActivity.class;
            case 34:
                return IDownloadListener.class;
            case 35:
                return interstitial.class;
            case 36:
            case 37:
                return BaseWebView.class;
            case 38:
            case 39:
                return WindVaneWebView.class;
            case 40:
            case 41:
                return MBridgeVideoView.class;
            case 42:
            case 43:
                return MBridgeVastEndCardView.class;
            case 44:
            case 45:
                return MBridgeNativeEndCardView.class;
            case 46:
            case 47:
                return MBridgeClickCTAView.class;
            case 48:
            case 49:
                return MBridgeBaseView.class;
            case 50:
            case 51:
                return MBridgeClickMiniCardView.class;
            case 52:
            case 53:
                return MBridgeContainerView.class;
            case 54:
            case 55:
                return MBridgeH5EndCardView.class;
            case 56:
            case 57:
                return MBridgeLandingPageView.class;
            case 58:
            case 59:
                return MBridgePlayableView.class;
            case 60:
                return OnMBMediaViewListener.class;
            case 61:
                return BannerAdListener.class;
            case 62:
                // Same class as index 3, reached from a different name.
                return AbstractJSActivity.class;
            case 63:
            case 64:
                return DomainMBCommonActivity.class;
            case 65:
                return MBridgeIds.class;
            case 66:
                return RewardInfo.class;
            default:
                // Reached only when the first stage produced -1 or an index with no case. A name
                // already recognised in the first stage therefore never reaches these checks.
                switch (name.hashCode()) {
                    case -1789471684: {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56417), 1911 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0) + 10).intern())) {
                            int step = sink1 + 91;
                            sink2 = step % 128;
                            fallbackMatch = step % 2 == 0 ? 58 : 8;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case -1613020512: {
                        char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The maximum drawing cache size shifted right by 24 is 0, so the key is
                        // 0. The sign of the positive timeout makes the offset 1848.
                        if (name.equals(decodeString(key, 1849 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), View.MeasureSpec.getMode(0) + 15).intern())) {
                            fallbackMatch = 6;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case -1258619456:
                        if (name.equals(decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1745, KeyEvent.normalizeMetaState(0) + 22).intern())) {
                            fallbackMatch = 3;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    case -828904331:
                        if (name.equals(decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 1791 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 58).intern())) {
                            fallbackMatch = 5;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    case -765829320: {
                        char key = (char) (57582 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis is positive, so the offset is 1927.
                        if (name.equals(decodeString(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1926, 6 - android.os.Process.getGidForName("")).intern())) {
                            sink1 = (sink2 + 67) % 128;
                            fallbackMatch = 10;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case 450781617: {
                        char key = (char) (TextUtils.indexOf("", "") + 50166);
                        int offset = TextUtils.getOffsetBefore("", 0) + 1863;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(key, offset, 49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                            fallbackMatch = 7;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case 834115686: {
                        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 12459);
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1700, TextUtils.lastIndexOf("", '0', 0, 0) + 24).intern())) {
                            // fallbackMatch keeps its initial 1 on a match here, which returns
                            // MBBidRewardVideoHandler.
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case 1499766450:
                        if (name.equals(decodeString((char) (TextUtils.indexOf("", "", 0) + 19873), Color.rgb(0, 0, 0) + 16778939, (byte) KeyEvent.getModifierMetaStateMask() + 23).intern())) {
                            fallbackMatch = 2;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    // The first stage also has a case for 1884374718. If that case's equals check
                    // fails, match becomes -1 and this case gets a second chance with a different
                    // expected string. The hash collision is settled by equals alone.
                    case 1884374718: {
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Every sign term here evaluates as follows: min volume 0.0 gives 0, the
                        // packed group position 0 gives 0, and thread time compared with -1 gives
                        // 1. That makes the offset 396 and the third argument 21.
                        if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 396, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20).intern())) {
                            fallbackMatch = 0;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case 2024253542: {
                        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 1454);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1767, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23).intern())) {
                            fallbackMatch = 4;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    }
                    case 2097161959:
                        if (name.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0')), 1921 - (ViewConfiguration.getScrollBarSize() >> 8), 6 - TextUtils.indexOf("", "", 0)).intern())) {
                            fallbackMatch = 9;
                            break;
                        }
                        fallbackMatch = -1;
                        break;
                    default:
                        fallbackMatch = -1;
                        break;
                }
                switch (fallbackMatch) {
                    case 0:
                        // Fully qualified because the simple names MBRewardVideoHandler,
                        // RewardVideoListener and MBRewardVideoActivity are already imported from
                        // other packages.
                        return com.mbridge.msdk.newout.MBRewardVideoHandler.class;
                    case 1:
                        return MBBidRewardVideoHandler.class;
                    case 2:
                        return IMBRRewardVideoHandler.class;
                    case 3:
                        return com.mbridge.msdk.newout.RewardVideoListener.class;
                    case 4:
                    case 5:
                        return com.mbridge.msdk.config.activity.MBRewardVideoActivity.class;
                    case 6:
                    case 7:
                        return BaseActivity.class;
                    case 8:
                        return MIMManager.class;
                    case 9:
                        return FastKV.class;
                    case 10:
                        return SameMD5.class;
                    // Unknown names, and hash hits whose text does not match, end here, so callers
                    // must handle a null result.
                    default:
                        return null;
                }
        }
    }
    }
}
