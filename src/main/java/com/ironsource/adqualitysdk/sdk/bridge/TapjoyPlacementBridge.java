package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyPlacementBridge extends AdBridge {
    // Control-flow counters updated on every call.
    private static int flowIndex;
    private static int flowStep = 1;
    // Parameters of the string decoders.
    private static int tableOffset = 218;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static char[] charTable = {};
    private static long xorSeed = 3012471481700159311L;

    public TapjoyPlacementBridge(String name) {
        super(name);
    }

    private static String readHttpResponse(TJPlacementData data) {
        int next = flowIndex + 121;
        flowStep = next % 128;
        int parity = next % 2;
        String httpResponse = data.getHttpResponse();
        if (parity == 0) {
            int trap = 31 / 0;
        }
        return httpResponse;
    }

    private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        flowStep = (flowIndex + 95) % 128;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int next = flowStep + 51;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
        return videoListener;
    }

    static String access$36800(TJPlacementData data) {
        flowStep = (flowIndex + 27) % 128;
        String placementName = readPlacementName(data);
        flowStep = (flowIndex + 51) % 128;
        return placementName;
    }

    static String access$36900(TJPlacement placement) {
        int next = flowIndex + 29;
        flowStep = next % 128;
        if (next % 2 == 0) {
            readName(placement);
            throw null;
        }
        return readName(placement);
    }

    static TJPlacementVideoListener access$37000(TJPlacement placement) {
        int next = flowIndex + 13;
        flowStep = next % 128;
        if (next % 2 == 0) {
            readVideoListener(placement);
            throw null;
        }
        TJPlacementVideoListener listener = readVideoListener(placement);
        flowIndex = (flowStep + 37) % 128;
        return listener;
    }

    static TJPlacementListener access$37100(TJPlacement placement) {
        int next = flowStep + 65;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            readListener(placement);
            throw null;
        }
        TJPlacementListener listener = readListener(placement);
        flowStep = (flowIndex + 53) % 128;
        return listener;
    }

    @Override
    final Map<String, AdBridge.Handler2> buildHandlers() {
        Map<String, AdBridge.Handler2> map = new HashMap<>();
        TapjoyPlacementBridge self = this;
        map.put(decodeTable(null, MotionEvent.axisFromString("") + 128, null,
                "")
                .intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$36800((TJPlacementData) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeXor("",
                5939 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$37400((TJPlacementData) list.get(0));
            }
        });
        map.put(decodeTable(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null,
                "").intern(),
                new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$37300((TJPlacementData) list.get(0));
            }
        });
        map.put(decodeXor("", android.os.Process.getGidForName("") + 64818).intern(),
                new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$36900((TJPlacement) list.get(0));
            }
        });
        map.put(decodeTable(null, 127 - (android.os.Process.myTid() >> 22), null,
                "").intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$37100((TJPlacement) list.get(0));
            }
        });
        map.put(decodeTable(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null,
                "")
                .intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$37000((TJPlacement) list.get(0));
            }
        });
        map.put(decodeXor("",
                TextUtils.indexOf("", "", 0, 0) + 55871).intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                TapjoyPlacementBridge.access$37200((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeTable(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null,
                "").intern(), new AdBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyPlacementBridge.access$37500((TJSplitWebView) list.get(0));
            }
        });
        flowStep = (flowIndex + 83) % 128;
        return map;
    }

    static void access$37200(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowStep + 119;
        flowIndex = next % 128;
        int parity = next % 2;
        writeVideoListener(placement, listener);
        if (parity != 0) {
            throw null;
        }
    }

    static String access$37300(TJPlacementData data) {
        int next = flowStep + 63;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            readHttpResponse(data);
            throw null;
        }
        return readHttpResponse(data);
    }

    static String access$37400(TJPlacementData data) {
        int next = flowIndex + 19;
        flowStep = next % 128;
        if (next % 2 == 0) {
            readUrl(data);
            throw null;
        }
        return readUrl(data);
    }

    @Override
    public final String getVersion() {
        flowIndex = (flowStep + 37) % 128;
        String version = Tapjoy.getVersion();
        flowStep = (flowIndex + 55) % 128;
        return version;
    }

    private static String readUrl(TJPlacementData data) {
        int next = flowIndex + 31;
        flowStep = next % 128;
        int parity = next % 2;
        String url = data.getUrl();
        if (parity == 0) {
            int trap = 36 / 0;
        }
        return url;
    }

    private static void writeVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowIndex + 53;
        flowStep = next % 128;
        int parity = next % 2;
        placement.setVideoListener(listener);
        if (parity == 0) {
            int trap = 75 / 0;
        }
        flowIndex = (flowStep + 61) % 128;
    }

    static String access$37500(TJSplitWebView view) {
        flowStep = (flowIndex + 117) % 128;
        String lastUrl = readLastUrl(view);
        int next = flowStep + 13;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return lastUrl;
    }

    @Override
    final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        int branch = 8;
        switch (hashCode) {
            case -1983375197:
                if (name.equals(decodeXor("",
                        KeyEvent.keyCodeFromString("") + 22769).intern())) {
                    branch = 22;
                    break;
                }
                branch = -1;
                break;
            case -1687314074:
                if (name.equals(decodeXor("",
                        Gravity.getAbsoluteGravity(0, 0) + 51449).intern())) {
                    break;
                }
                branch = -1;
                break;
            case -1640254126:
                if (name.equals(decodeXor("",
                        TextUtils.getOffsetAfter("", 0) + 51607).intern())) {
                    branch = 2;
                    break;
                }
                branch = -1;
                break;
            case -1628534628:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeXor("",
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57773).intern())) {
                        branch = 9;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case -1429063965:
                if (name.equals(decodeTable(null, 126 - ImageFormat.getBitsPerPixel(0), null,
                        "")
                        .intern())) {
                    branch = 14;
                    break;
                }
                branch = -1;
                break;
            case -1414965228:
                if (name.equals(decodeXor("",
                        ExpandableListView.getPackedPositionChild(0L) + 64218).intern())) {
                    branch = 5;
                    break;
                }
                branch = -1;
                break;
            case -1147119309:
                if (!name.equals(decodeTable(null, Color.red(0) + 127, null,
                        "")
                        .intern())) {
                    branch = -1;
                    break;
                }
                flowIndex = (flowStep + 43) % 128;
                branch = 12;
                break;
            case -872754855:
                if (name.equals(decodeXor("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 20287).intern())) {
                    flowIndex = (flowStep + 1) % 128;
                    branch = 4;
                    break;
                }
                branch = -1;
                break;
            case -721136035:
                if (name.equals(decodeXor("", 1741 - Color.red(0)).intern())) {
                    branch = 13;
                    break;
                }
                branch = -1;
                break;
            case -668579974:
                if (name.equals(decodeTable(null, TextUtils.getTrimmedLength("") + 127, null,
                        "")
                        .intern())) {
                    int next = flowIndex + 99;
                    flowStep = next % 128;
                    branch = next % 2 == 0 ? 71 : 10;
                    break;
                }
                branch = -1;
                break;
            case -593336436:
                if (name.equals(decodeXor("",
                        50231 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    branch = 23;
                    break;
                }
                branch = -1;
                break;
            case -217417742:
                if (name.equals(decodeTable(null, ExpandableListView.getPackedPositionChild(0L) + 128, null,
                        "")
                        .intern())) {
                    branch = 6;
                    break;
                }
                branch = -1;
                break;
            case 178410181:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeTable(null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null,
                            "")
                            .intern())) {
                        int next = flowIndex + 9;
                        flowStep = next % 128;
                        branch = next % 2 == 0 ? 62 : 25;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 206635148:
                if (name.equals(decodeTable(null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null,
                        "")
                        .intern())) {
                    branch = 0;
                    break;
                }
                branch = -1;
                break;
            case 268330895:
                if (name.equals(decodeXor("",
                        56359 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    flowIndex = (flowStep + 9) % 128;
                    branch = 19;
                    break;
                }
                branch = -1;
                break;
            case 327820672:
                if (name.equals(decodeTable(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null,
                        "")
                        .intern())) {
                    branch = 18;
                    break;
                }
                branch = -1;
                break;
            case 705136807:
                if (name.equals(decodeXor("",
                        6229 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    branch = 20;
                    break;
                }
                branch = -1;
                break;
            case 741045788:
                if (name.equals(decodeXor("",
                        KeyEvent.getDeadChar(0, 0) + 59887).intern())) {
                    branch = 1;
                    break;
                }
                branch = -1;
                break;
            case 832039888:
                if (name.equals(decodeTable(null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null,
                        "")
                        .intern())) {
                    int next = flowStep + 75;
                    flowIndex = next % 128;
                    branch = next % 2 != 0 ? 57 : 16;
                    break;
                }
                branch = -1;
                break;
            case 906946425:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decodeTable(null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, null,
                            "")
                            .intern())) {
                        branch = 15;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 1317517621:
                if (name.equals(decodeTable(null, android.os.Process.getGidForName("") + 128, null,
                        "").intern())) {
                    branch = 24;
                    break;
                }
                branch = -1;
                break;
            case 1504750787:
                if (name.equals(decodeXor("",
                        (android.os.Process.myPid() >> 22) + 36061).intern())) {
                    branch = 11;
                    break;
                }
                branch = -1;
                break;
            case 1519750415:
                if (name.equals(decodeXor("",
                        37951 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    flowIndex = (flowStep + 85) % 128;
                    branch = 21;
                    break;
                }
                branch = -1;
                break;
            case 1815593736:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeXor("",
                            58787 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        branch = 7;
                        break;
                    }
                    branch = -1;
                    break;
                }
            case 1891461874:
                if (name.equals(decodeXor("",
                        13883 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    int next = flowStep + 115;
                    flowIndex = next % 128;
                    branch = next % 2 != 0 ? 121 : 17;
                    break;
                }
                branch = -1;
                break;
            case 2041573826:
                if (name.equals(decodeTable(null, 127 - View.combineMeasuredStates(0, 0), null,
                        "")
                        .intern())) {
                    branch = 3;
                    break;
                }
                branch = -1;
                break;
            default:
                branch = -1;
                break;
        }
        switch (branch) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                flowStep = (flowIndex + 77) % 128;
                return null;
        }
    }

    private static String readLastUrl(TJSplitWebView view) {
        int next = flowStep + 121;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            view.getLastUrl();
            throw null;
        }
        String lastUrl = view.getLastUrl();
        flowStep = (flowIndex + 99) % 128;
        return lastUrl;
    }

    // Decodes a string by XOR-ing each char with a position-dependent key.
    private static String decodeXor(String encoded, int key) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] result = new char[chars.length];
            XorDecodeState.position = 0;
            while (true) {
                int position = XorDecodeState.position;
                if (position >= chars.length) {
                    return new String(result);
                }
                result[position] = (char) (int) (chars[position] ^ XorDecodeState.key * position ^ xorSeed);
                XorDecodeState.position++;
            }
        }
    }

    // Decodes a string in reverse order through the char lookup table.
    private static String decodeTable(String chars, int offset, int[] codes, String bytes) {
        try {
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (TableDecodeState.lock) {
                char[] table = charTable;
                int shift = tableOffset;
                if (decodeFromBytes) {
                    char[] out = new char[TableDecodeState.length = byteInput.length];
                    TableDecodeState.position = 0;
                    while (TableDecodeState.position < TableDecodeState.length) {
                        int target = TableDecodeState.position;
                        int last = TableDecodeState.length - 1;
                        int current = TableDecodeState.position;
                        out[target] = (char) (table[byteInput[last - current] + offset] - shift);
                        TableDecodeState.position = current + 1;
                    }
                    return new String(out);
                }
                if (decodeFromChars) {
                    char[] out = new char[TableDecodeState.length = charInput.length];
                    TableDecodeState.position = 0;
                    while (TableDecodeState.position < TableDecodeState.length) {
                        int target = TableDecodeState.position;
                        int last = TableDecodeState.length - 1;
                        int current = TableDecodeState.position;
                        out[target] = (char) (table[charInput[last - current] - offset] - shift);
                        TableDecodeState.position = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecodeState.length = codes.length];
                TableDecodeState.position = 0;
                while (TableDecodeState.position < TableDecodeState.length) {
                    int target = TableDecodeState.position;
                    int last = TableDecodeState.length - 1;
                    int current = TableDecodeState.position;
                    out[target] = (char) (table[codes[last - current] - offset] - shift);
                    TableDecodeState.position = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static String readPlacementName(TJPlacementData data) {
        int next = flowIndex + 27;
        flowStep = next % 128;
        if (next % 2 == 0) {
            data.getPlacementName();
            throw null;
        }
        return data.getPlacementName();
    }

    private static String readName(TJPlacement placement) {
        int next = flowStep + 97;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            placement.getName();
            throw null;
        }
        String name = placement.getName();
        flowStep = (flowIndex + 51) % 128;
        return name;
    }

    private static TJPlacementListener readListener(TJPlacement placement) {
        flowIndex = (flowStep + 103) % 128;
        TJPlacementListener listener = placement.getListener();
        flowStep = (flowIndex + 27) % 128;
        return listener;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
