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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InneractiveAdapter extends AdBridge {
    private static int stateB;
    private static int stateA = 1;
    private static char[] decodeTable;
    private static long xorKey;

    static {
        try {
            char[] table = new char[1352];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1352);
            decodeTable = table;
            xorKey = 39407107344927586L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InneractiveAdapter(String name) {
        super(name);
    }

    private static String readClickThroughUrl(InneractiveAdSpot spot) {
        stateA = (stateB + 87) % 128;
        String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
        int i = stateB + 35;
        stateA = i % 128;
        if (i % 2 == 0) {
            int trap = 9 / 0;
        }
        return clickThroughUrl;
    }

    private static InneractiveUnitController readSelectedUnitController(InneractiveAdSpot spot) {
        int i = stateB + 63;
        stateA = i % 128;
        if (i % 2 == 0) {
            spot.getSelectedUnitController();
            throw null;
        }
        return spot.getSelectedUnitController();
    }

    static InneractiveUnitController getUnitController(InneractiveAdSpot spot) {
        stateA = (stateB + 35) % 128;
        InneractiveUnitController controller = readSelectedUnitController(spot);
        stateB = (stateA + 61) % 128;
        return controller;
    }

    private static boolean readIsFullscreenAd(InneractiveAdSpot spot) {
        stateB = (stateA + 79) % 128;
        boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
        int i = stateB + 59;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fullscreenAd;
    }

    static int getMraidWebViewId() {
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 != 0) {
            int webViewId = readMraidWebViewId();
            int trap = 80 / 0;
            return webViewId;
        }
        return readMraidWebViewId();
    }

    private static Object readAdContent(InneractiveAdSpot spot) {
        stateA = (stateB + 31) % 128;
        Object adContent = spot.getAdContent();
        stateB = (stateA + 103) % 128;
        return adContent;
    }

    private static InneractiveAdRequest readCurrentRequest(InneractiveAdSpot spot) {
        stateA = (stateB + 95) % 128;
        InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return currentProcessedRequest;
    }

    static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
        int i = stateB + 41;
        stateA = i % 128;
        if (i % 2 == 0) {
            readEventsListener(controller);
            throw null;
        }
        InneractiveContentController.EventsListener listener = readEventsListener(controller);
        int next = stateA + 63;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return listener;
    }

    static boolean isVideoAd(InneractiveAdSpot spot) {
        int i = stateA + 7;
        stateB = i % 128;
        int parity = i % 2;
        boolean videoAd = readIsVideoAd(spot);
        if (parity != 0) {
            int trap = 33 / 0;
        }
        return videoAd;
    }

    static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot spot) {
        stateB = (stateA + 29) % 128;
        InneractiveAdRequest request = readCurrentRequest(spot);
        stateA = (stateB + 123) % 128;
        return request;
    }

    static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
        int i = stateB + 67;
        stateA = i % 128;
        int parity = i % 2;
        InneractiveAdSpot spot = readAdSpot(controller);
        if (parity == 0) {
            int trap = 9 / 0;
        }
        stateA = (stateB + 31) % 128;
        return spot;
    }

    static Enum parseUnitDisplayType(String value) {
        int i = stateB + 3;
        stateA = i % 128;
        int parity = i % 2;
        Enum type = readUnitDisplayType(value);
        if (parity == 0) {
            int trap = 38 / 0;
        }
        return type;
    }

    private static int readMraidWebViewId() {
        stateA = (stateB + 89) % 128;
        int webViewId = R.id.inneractive_webview_mraid;
        stateB = (stateA + 81) % 128;
        return webViewId;
    }

    private static boolean readIsVideoAd(InneractiveAdSpot spot) {
        int i = stateB + 115;
        stateA = i % 128;
        int parity = i % 2;
        boolean videoAd = spot.getAdContent().isVideoAd();
        if (parity == 0) {
            int trap = 95 / 0;
        }
        stateB = (stateA + 109) % 128;
        return videoAd;
    }

    // Maps an encoded display type name to its UnitDisplayType constant.
    private static Enum readUnitDisplayType(String value) {
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 != 0) {
            value.hashCode();
            throw null;
        }
        int hashCode = value.hashCode();
        int index = 7;
        switch (hashCode) {
            case -2032180703:
                if (value.equals(decodeString((char) (TextUtils.indexOf("", "") + 37581), (android.os.Process.myTid() >> 22) + 1345,
                        TextUtils.indexOf("", "", 0, 0) + 7).intern())) {
                    break;
                }
                index = -1;
                break;
            case -1841345251:
                if (value.equals(decodeString((char) (38675 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        1331 - TextUtils.getOffsetAfter("", 0), 6 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1372958932:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (value.equals(decodeString((char) (44354 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            1291 - (android.os.Process.myTid() >> 22), ImageFormat.getBitsPerPixel(0) + 13).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1201514634:
                {
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 530);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (value.equals(decodeString(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1336,
                            View.MeasureSpec.getSize(0) + 8).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -77725029:
                {
                    char key = (char) (35311 - (ViewConfiguration.getTapTimeout() >> 16));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (value.equals(decodeString(key,
                            1302 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 73622449:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (value.equals(decodeString((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                            + 59597), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1312,
                            5 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                        stateA = (stateB + 33) % 128;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 543046670:
                {
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49988);
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 1324;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (value.equals(decodeString(key, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7)
                            .intern())) {
                        stateB = (stateA + 95) % 128;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1951953708:
                {
                    if (!value.equals(decodeString((char) (8759 - android.os.Process.getGidForName("")),
                            1317 - TextUtils.indexOf("", ""), 6 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                        index = -1;
                        break;
                    }
                    int next = stateB + 85;
                    stateA = next % 128;
                    if (next % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 3;
                    break;
                }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                return UnitDisplayType.BANNER;
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                {
                    UnitDisplayType type = UnitDisplayType.VERTICAL;
                    int next = stateA + 89;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    return type;
                }
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }

    static String getClickThroughUrl(InneractiveAdSpot spot) {
        stateB = (stateA + 81) % 128;
        String url = readClickThroughUrl(spot);
        int i = stateB + 81;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return url;
    }

    static Object getSelectedContentController(InneractiveUnitController controller) {
        int i = stateB + 117;
        stateA = i % 128;
        int parity = i % 2;
        Object contentController = readSelectedContentController(controller);
        if (parity == 0) {
            int trap = 84 / 0;
        }
        stateA = (stateB + 67) % 128;
        return contentController;
    }

    static Object getLayout(InneractiveFullscreenAdActivity activity) {
        int i = stateB + 39;
        stateA = i % 128;
        int parity = i % 2;
        Object layout = readLayout(activity);
        if (parity == 0) {
            int trap = 60 / 0;
        }
        stateB = (stateA + 113) % 128;
        return layout;
    }

    static Object getAdContent(InneractiveAdSpot spot) {
        stateB = (stateA + 39) % 128;
        Object adContent = readAdContent(spot);
        int i = stateB + 83;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adContent;
    }

    @Override
    public final String getSdkVersion() {
        stateA = (stateB + 3) % 128;
        String version = InneractiveAdManager.getVersion();
        stateB = (stateA + 45) % 128;
        return version;
    }

    private static String readSpotId(InneractiveAdRequest request) {
        int i = stateB + 19;
        stateA = i % 128;
        if (i % 2 == 0) {
            request.getSpotId();
            throw null;
        }
        return request.getSpotId();
    }

    static String getAdvertiserDomain(ImpressionData data) {
        stateA = (stateB + 67) % 128;
        String domain = readAdvertiserDomain(data);
        int i = stateB + 113;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return domain;
    }

    static void setEventsListener(InneractiveContentController controller,
            InneractiveContentController.EventsListener listener) {
        stateB = (stateA + 87) % 128;
        applyEventsListener(controller, listener);
        stateB = (stateA + 63) % 128;
    }

    static String getRequestSpotId(InneractiveAdRequest request) {
        stateA = (stateB + 41) % 128;
        String spotId = readSpotId(request);
        int i = stateB + 121;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return spotId;
    }

    // Maps an encoded class key to the Inneractive SDK class it stands for.
    @Override
    final Class resolveClass(String name) {
        stateA = (stateB + 117) % 128;
        int index;
        lookup: {
            switch (name.hashCode()) {
                case -1764994669:
                    if (name.equals(decodeString((char) (TextUtils.indexOf("", '0') + 18845),
                            864 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            10 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        stateA = (stateB + 55) % 128;
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1757761411:
                    {
                        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int offset = 803 - (ViewConfiguration.getTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26)
                                .intern())) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    }
                case -1751837367:
                    if (name.equals(decodeString((char) (KeyEvent.getDeadChar(0, 0) + 63245), KeyEvent.keyCodeFromString("") + 105,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1661930846:
                    if (name.equals(decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            247 - (android.os.Process.myTid() >> 22), 79 - ImageFormat.getBitsPerPixel(0)).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -1611796569:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int offset = View.MeasureSpec.getSize(0) + 581;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(key, offset,
                                37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    }
                case -1452673136:
                    {
                        char key = (char) (42215 - TextUtils.indexOf("", '0', 0));
                        int offset = Drawable.resolveOpacity(0, 0) + 344;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(key, offset,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20).intern())) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    }
                case -1264220508:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                477 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 32).intern())) {
                            int next = stateA + 5;
                            stateB = next % 128;
                            if (next % 2 != 0) {
                                index = 56;
                                break lookup;
                            }
                            index = 13;
                            break lookup;
                        }
                        break;
                    }
                case -1205203919:
                    if (name.equals(decodeString((char) (59142 - TextUtils.indexOf("", '0')), KeyEvent.getDeadChar(0, 0) + 538,
                            43 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        stateB = (stateA + 119) % 128;
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1190251081:
                    if (name.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetBefore("", 0) + 708,
                            34 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    {
                        char key = (char) (46912 - TextUtils.getOffsetBefore("", 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        if (name.equals(decodeString(key,
                                874 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                TextUtils.getTrimmedLength("") + 14).intern())) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    }
                case -955341033:
                    {
                        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 830;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString(key, offset, 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            stateB = (stateA + 107) % 128;
                            index = 27;
                            break lookup;
                        }
                        break;
                    }
                case -758374370:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (name.equals(decodeString((char) (6725 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                742 - ImageFormat.getBitsPerPixel(0),
                                39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    }
                case -587023626:
                    if (name.equals(decodeString((char) (36900 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 841,
                            24 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -312786562:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        float secondLength = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString((char) (26396 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1, Color.red(0) + 34).intern())) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    }
                case -233888832:
                    {
                        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 51270);
                        int offset = Color.green(0) + 929;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeString(key, offset, 56 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            int next = stateB + 63;
                            stateA = next % 128;
                            index = next % 2 == 0 ? 92 : 33;
                            break lookup;
                        }
                        break;
                    }
                case -50587944:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        if (name.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                508 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                15 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    }
                case 82:
                    if (name.equals(decodeString((char) KeyEvent.keyCodeFromString(""),
                            537 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -TextUtils.indexOf("", '0', 0))
                            .intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 83843:
                    if (name.equals(decodeString((char) (48 - AndroidCharacter.getMirror('0')), 661 - Color.argb(0, 0, 0, 0),
                            3 - KeyEvent.keyCodeFromString("")).intern())) {
                        int next = stateB + 125;
                        stateA = next % 128;
                        if (next % 2 == 0) {
                            index = 56;
                            break lookup;
                        }
                        index = 21;
                        break lookup;
                    }
                    break;
                case 114221977:
                    {
                        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (!name.equals(decodeString(key, 424 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                28 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                            break;
                        }
                        int next = stateA + 7;
                        stateB = next % 128;
                        if (next % 2 != 0) {
                            index = 6;
                            break lookup;
                        }
                        index = 11;
                        break lookup;
                    }
                case 218220615:
                    {
                        char key = (char) (9951 - Color.red(0));
                        int offset = 385 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float length = PointF.length(0.0F, 0.0F);
                        if (name.equals(decodeString(key, offset, 24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    }
                case 294386593:
                    if (name.equals(decodeString((char) (27442 - View.getDefaultSize(0, 0)), Color.red(0) + 327,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17).intern())) {
                        stateB = (stateA + 73) % 128;
                        index = 6;
                        break lookup;
                    }
                    break;
                case 305774826:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (name.equals(decodeString((char) (60942 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                984 - View.MeasureSpec.getSize(0), 49 - ExpandableListView.getPackedPositionType(0L))
                                .intern())) {
                            index = 34;
                            break lookup;
                        }
                        break;
                    }
                case 334157136:
                    {
                        char key = (char) (30451 - KeyEvent.getDeadChar(0, 0));
                        int offset = 888 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(key, offset,
                                21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    }
                case 598324252:
                    if (name.equals(decodeString((char) TextUtils.indexOf("", "", 0, 0),
                            452 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            25 - View.combineMeasuredStates(0, 0)).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 652259752:
                    {
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 664;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43)
                                .intern())) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    }
                case 778319234:
                    {
                        char key = (char) (61367 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int offset = 782 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (name.equals(decodeString(key, offset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20).intern())) {
                            index = 25;
                            break lookup;
                        }
                        break;
                    }
                case 809010015:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (name.equals(decodeString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30768),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 638, 22 - TextUtils.indexOf("", '0')).intern())) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    }
                case 986039922:
                    {
                        char key = (char) View.resolveSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (name.equals(decodeString(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 617,
                                19 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    }
                case 996606931:
                    {
                        char key = (char) Color.blue(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        if (name.equals(decodeString(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 409,
                                16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    }
                case 1840053850:
                    if (name.equals(decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 8527),
                            34 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 71)
                            .intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 1945237502:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int offset = 204 - (ViewConfiguration.getTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        if (name.equals(decodeString(key, offset, 44 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    }
                case 1956883725:
                    {
                        char key = (char) (47554 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (name.equals(decodeString(key, 524 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14).intern())) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    }
                case 2019288557:
                    if (name.equals(decodeString((char) (View.resolveSize(0, 0) + 27255), (android.os.Process.myPid() >> 22) + 136,
                            68 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 2082429859:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeString((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (android.os.Process.myPid() >> 22) + 908, -16777195 - Color.rgb(0, 0, 0)).intern())) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    }
                case 2110184418:
                    if (name.equals(decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            364 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            Drawable.resolveOpacity(0, 0) + 21).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                return UnitDisplayType.class;
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                return Tap.class;
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                stateA = (stateB + 73) % 128;
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            default:
                return null;
        }
    }

    // Decodes a slice of the obfuscated string table with the given key.
    private static String decodeString(char key, int offset, int length) {
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                if (position >= length) {
                    return new String(chars);
                }
                chars[position] = (char) (int) (decodeTable[offset + position] ^ position * xorKey ^ key);
                position++;
                DecodeState.index = position;
            }
        }
    }

    private static Object readLayout(InneractiveFullscreenAdActivity activity) {
        stateB = (stateA + 111) % 128;
        ViewGroup layout = activity.getLayout();
        int i = stateB + 29;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return layout;
    }

    static boolean isFullscreen(InneractiveAdSpot spot) {
        int i = stateA + 17;
        stateB = i % 128;
        if (i % 2 != 0) {
            readIsFullscreenAd(spot);
            throw null;
        }
        return readIsFullscreenAd(spot);
    }

    private static String readAdvertiserDomain(ImpressionData data) {
        int i = stateA + 119;
        stateB = i % 128;
        if (i % 2 != 0) {
            data.getAdvertiserDomain();
            throw null;
        }
        return data.getAdvertiserDomain();
    }

    private static InneractiveAdSpot readAdSpot(InneractiveAdViewUnitController controller) {
        stateA = (stateB + 23) % 128;
        InneractiveAdSpot adSpot = controller.getAdSpot();
        int i = stateB + 17;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return adSpot;
    }

    // Registers the accessors exposed to the bridge, keyed by their encoded names.
    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> map = new HashMap<>();
        map.put(decodeString((char) (13840 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                KeyEvent.normalizeMetaState(0) + 1033, (ViewConfiguration.getPressedStateDuration() >> 16) + 26)
                .intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getCurrentRequest((InneractiveAdSpot) arguments.get(0));
            }
        });
        map.put(decodeString((char) TextUtils.indexOf("", "", 0, 0), 1059 - Color.argb(0, 0, 0, 0), 9 - Color.alpha(0)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getRequestSpotId((InneractiveAdRequest) arguments.get(0));
            }
        });
        char adContentKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeString(adContentKey, 1069 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getAdContent((InneractiveAdSpot) arguments.get(0));
            }
        });
        char fullscreenKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeString(fullscreenKey, 1081 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.isFullscreen((InneractiveAdSpot) arguments.get(0));
            }
        });
        map.put(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 15622), 1094 - TextUtils.indexOf("", ""),
                9 - Color.red(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.isVideoAd((InneractiveAdSpot) arguments.get(0));
            }
        });
        char clickThroughKey = (char) TextUtils.indexOf("", "");
        float secondMaxVolume = AudioTrack.getMaxVolume();
        map.put(decodeString(clickThroughKey, (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 1102,
                18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) arguments.get(0));
            }
        });
        map.put(decodeString((char) (View.MeasureSpec.getSize(0) + 8260), Color.argb(0, 0, 0, 0) + 1121,
                KeyEvent.getDeadChar(0, 0) + 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) arguments.get(0));
            }
        });
        map.put(decodeString((char) (56027 - View.resolveSizeAndState(0, 0, 0)), 1130 - Color.blue(0),
                (byte) KeyEvent.getModifierMetaStateMask() + 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getUnitController((InneractiveAdSpot) arguments.get(0));
            }
        });
        char contentControllerKey = (char) (25276 - Color.green(0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString(contentControllerKey, 1156 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getSelectedContentController((InneractiveUnitController) arguments.get(0));
            }
        });
        long secondElapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeString((char) (64778 - (secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1)),
                (byte) KeyEvent.getModifierMetaStateMask() + 1184, TextUtils.indexOf("", "", 0) + 17).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getEventsListener((InneractiveFullscreenVideoContentController) arguments.get(0));
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13888),
                1200 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                ExpandableListView.getPackedPositionChild(0L) + 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                InneractiveAdapter.setEventsListener((InneractiveContentController) arguments.get(0), (VideoContentListener) arguments.get(1));
                return null;
            }
        });
        char adSpotKey = (char) TextUtils.getOffsetBefore("", 0);
        int adSpotOffset = View.resolveSizeAndState(0, 0, 0) + 1217;
        float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put(decodeString(adSpotKey, adSpotOffset, 9 - (secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1)).intern(),
                new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getAdSpot((InneractiveAdViewUnitController) arguments.get(0));
            }
        });
        map.put(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34437), KeyEvent.getDeadChar(0, 0) + 1226,
                22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.parseUnitDisplayType((String) arguments.get(0));
            }
        });
        char webViewIdKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int webViewIdOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1248;
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeString(webViewIdKey, webViewIdOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getMraidWebViewId();
            }
        });
        char advertiserDomainKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        long secondElapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeString(advertiserDomainKey, (secondElapsedCpuTime < 0L ? -1 : secondElapsedCpuTime == 0L ? 0 : 1) + 1267,
                22 - TextUtils.lastIndexOf("", '0')).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                return InneractiveAdapter.getAdvertiserDomain((ImpressionData) arguments.get(0));
            }
        });
        int i = stateA + 123;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return map;
    }

    private static InneractiveContentController.EventsListener readEventsListener(InneractiveFullscreenVideoContentController controller) {
        stateB = (stateA + 67) % 128;
        InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
        int i = stateB + 63;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return eventsListener;
    }

    private static Object readSelectedContentController(InneractiveUnitController controller) {
        stateA = (stateB + 1) % 128;
        InneractiveContentController selectedContentController = controller.getSelectedContentController();
        stateB = (stateA + 43) % 128;
        return selectedContentController;
    }

    private static void applyEventsListener(InneractiveContentController controller,
            InneractiveContentController.EventsListener listener) {
        int i = stateB + 97;
        stateA = i % 128;
        int parity = i % 2;
        controller.setEventsListener(listener);
        if (parity == 0) {
            throw null;
        }
        stateB = (stateA + 73) % 128;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
