package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewBridge extends ArgumentParser {
    // Control-flow counters; their values only select branches.
    static int flowCounter;
    static int flowOffset = 1;

    // Parameters of the string decoders.
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static long keyLong;
    private static int tableShift = 63;
    private static int keyInt = -1420473262;
    private static char keyChar;
    private static char[] charTable = {};

    public static WebViewClient createWebViewClient(List<Object> list) {
        int i = flowOffset + 121;
        flowCounter = i % 128;
        return ViewUtils.createWebViewClient(ArgumentParser.argument(list, i % 2 != 0 ? 1 : 0, WebView.class));
    }

    public static WebChromeClient createWebChromeClient(List<Object> list) {
        int i = flowCounter + 23;
        flowOffset = i % 128;
        return ViewUtils.createWebChromeClient(ArgumentParser.argument(list, i % 2 == 0 ? 1 : 0, WebView.class));
    }

    public static boolean evaluateBoolean(List<Object> list) {
        int i = flowCounter + 85;
        flowOffset = i % 128;
        boolean result = ReflectionUtils.evaluate(ArgumentParser.argument(list, 0, Object.class));
        flowOffset = (flowCounter + 119) % 128;
        return result;
    }

    public static JsHandler createJsHandler(List<Object> list) {
        int i = flowCounter + 73;
        flowOffset = i % 128;
        WebView webView;
        String name;
        if (i % 2 == 0) {
            webView = ArgumentParser.argument(list, 0, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            name = decodeKeyed((char) (1 / (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), "\0\0\0\0",
                    "", "",
                    -992337793 / Color.blue(0));
        } else {
            webView = ArgumentParser.argument(list, 0, WebView.class);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            name = decodeKeyed((char) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), "\0\0\0\0",
                    "", "",
                    Color.blue(0) - 992337793);
        }
        return JsHandler.create(webView, name.intern());
    }

    public static Object callHandlerRun(List<Object> list) {
        int i = flowOffset + 43;
        flowCounter = i % 128;
        ArgumentParser.argument(list, i % 2 != 0 ? 1 : 0, JsHandler.class).run();
        flowOffset = (flowCounter + 25) % 128;
        return null;
    }

    public static Object callHandlerStop(List<Object> list) {
        int i = flowOffset + 7;
        flowCounter = i % 128;
        ArgumentParser.argument(list, i % 2 != 0 ? 1 : 0, JsHandler.class).stop();
        return null;
    }

    public static Object getHandlerValue(List<Object> list) {
        flowCounter = (flowOffset + 99) % 128;
        ValueHolder valueHolder = ArgumentParser.argument(list, 0, ValueHolder.class);
        if (valueHolder == null) {
            return null;
        }
        int i = flowOffset + 85;
        flowCounter = i % 128;
        Object value;
        if (i % 2 != 0) {
            value = valueHolder.getValue();
            int trap = 39 / 0;
        } else {
            value = valueHolder.getValue();
        }
        flowOffset = (flowCounter + 55) % 128;
        return value;
    }

    public static View.OnTouchListener createTouchListener(List<Object> list) {
        int i = flowOffset + 3;
        flowCounter = i % 128;
        View.OnTouchListener listener = TouchListenerBinder.getTouchListener(ArgumentParser.argument(list, i % 2 != 0 ? 1 : 0, View.class));
        int j = flowOffset + 87;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return listener;
    }

    private static boolean isFlagSet(List<Object> list, int index) {
        int i = flowOffset + 115;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int size = list.size();
            int trap = 38 / 0;
            if (size <= index) {
                return false;
            }
        } else if (list.size() <= index) {
            return false;
        }
        int j = flowOffset + 123;
        flowCounter = j % 128;
        int parity = j % 2;
        Boolean value = ArgumentParser.argument(list, index, Boolean.class);
        if (parity != 0) {
            value.booleanValue();
            throw null;
        }
        if (value) {
            flowOffset = (flowCounter + 85) % 128;
            return true;
        }
        return false;
    }

    public static Object registerModule(List<Object> list) {
        int i = flowOffset + 125;
        flowCounter = i % 128;
        CommandRequest request = ArgumentParser.argument(list, i % 2 != 0 ? 1 : 0, CommandRequest.class);
        ModuleRegistry.getInstance().register(request);
        flowCounter = (flowOffset + 111) % 128;
        return null;
    }

    // Returns a new list with the given values first, followed by the elements of list.
    private static List<Object> prependArgs(List<Object> list, Object... objArr) {
        List<Object> arrayList = new ArrayList<>(Arrays.asList(objArr));
        if (list != null) {
            int i = flowOffset + 71;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                arrayList.addAll(list);
                throw null;
            }
            arrayList.addAll(list);
        }
        flowCounter = (flowOffset + 61) % 128;
        return arrayList;
    }

    public final Object createPreparedListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        MediaPlayerPrepared.Callback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new MediaPlayerPrepared.Callback() {
                @Override
                public final void onPrepared(MediaPlayerPrepared mediaPlayerPrepared, MediaPlayer mediaPlayer) {
                    callbackHandler.invoke(context, scriptContext, prependArgs(extraArgs, this, mediaPlayerPrepared, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) View.resolveSizeAndState(0, 0, 0), "\0\0\0\0", "",
                    "",
                    ViewConfiguration.getTapTimeout() >> 16).intern(), e);
            return null;
        }
        int i = flowOffset + 9;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return callback;
    }

    public final Object createMediaPlayerListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) throws UnsupportedEncodingException {
        BridgeMediaPlayerListener listener;
        try {
            CallbackHandler firstHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            CallbackHandler secondHandler = ArgumentParser.argument(list, 1, CallbackHandler.class);
            List<Object> extraArgs = ArgumentParser.argumentList(list, 2);
            boolean flag = isFlagSet(list, 3);
            listener = new BridgeMediaPlayerListener(this, firstHandler, secondHandler, extraArgs, flag, context, scriptContext);
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeReversed(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        flowCounter = (flowOffset + 61) % 128;
        return listener;
    }

    public final Object createInfoListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) throws UnsupportedEncodingException {
        MediaPlayerInfo.Callback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new MediaPlayerInfo.Callback() {
                @Override
                public final void onInfo(MediaPlayerInfo mediaPlayerInfo, MediaPlayer mediaPlayer) {
                    callbackHandler.invoke(context, scriptContext, prependArgs(extraArgs, this, mediaPlayerInfo, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeReversed(null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, null,
                    "")
                    .intern(), e);
            return null;
        }
        flowOffset = (flowCounter + 23) % 128;
        return callback;
    }

    public final Object setBufferingListener(List<Object> list) {
        MediaPlayer mediaPlayer = ArgumentParser.argument(list, 0, MediaPlayer.class);
        MediaPlayerError.ErrorCallback errorCallback = ArgumentParser.argument(list, 1, MediaPlayerError.ErrorCallback.class);
        if (isFlagSet(list, 2)) {
            flowCounter = (flowOffset + 73) % 128;
            TouchListenerBinder.setErrorListener(mediaPlayer, errorCallback);
        } else {
            TouchListenerBinder.setErrorListener(mediaPlayer, new ErrorCallbackWrapper(errorCallback));
        }
        int i = flowCounter + 67;
        flowOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object setViewListener(List<Object> list) {
        View view = ArgumentParser.argument(list, 0, View.class);
        ClickListenerWrapper.ClickCallback clickCallback = ArgumentParser.argument(list, 1, ClickListenerWrapper.ClickCallback.class);
        if (isFlagSet(list, 2)) {
            int i = flowOffset + 5;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                TouchListenerBinder.setClickListener(view, clickCallback);
                int trap = 48 / 0;
            } else {
                TouchListenerBinder.setClickListener(view, clickCallback);
            }
            flowOffset = (flowCounter + 1) % 128;
        } else {
            TouchListenerBinder.setClickListener(view, new ClickCallbackWrapper(clickCallback));
        }
        return null;
    }

    public final Object createClickListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        ClickListenerWrapper.ClickCallback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void onClick(ClickListenerWrapper clickListenerWrapper, View view) {
                    callbackHandler.invoke(context, scriptContext, prependArgs(extraArgs, this, clickListenerWrapper, view));
                }
            };
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) TextUtils.indexOf("", "", 0), "\0\0\0\0", "",
                    "",
                    android.os.Process.getGidForName("") + 1).intern(), e);
            return null;
        }
        flowOffset = (flowCounter + 9) % 128;
        return callback;
    }

    public final Object createTouchListenerCallback(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        TouchListenerWrapper.TouchCallback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean onTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
                    return callbackHandler.invoke(context, scriptContext, prependArgs(extraArgs, this, touchListenerWrapper, view, motionEvent)).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "\0\0\0\0", "",
                    "",
                    ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), e);
            return null;
        }
        flowOffset = (flowCounter + 29) % 128;
        return callback;
    }

    public final CommandRequest createCommandRequest(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
        List<Object> arrayList = new ArrayList<>();
        if (list.size() > 1) {
            int i = flowCounter + 35;
            flowOffset = i % 128;
            arrayList.addAll(ArgumentParser.argument(list, 1, List.class));
        }
        if (callbackHandler != null) {
            HandlerCommandRequest request = new HandlerCommandRequest(arrayList, callbackHandler, context, scriptContext);
            int i = flowCounter + 51;
            flowOffset = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return request;
        }
        return null;
    }

    public final Object createBatchListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        BatchListener listener;
        try {
            CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            boolean flag = isFlagSet(list, 2);
            listener = new BatchListener(this, extraArgs, flag, callbackHandler, context, scriptContext);
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) View.MeasureSpec.getSize(0), "\0\0\0\0", "",
                    "",
                    (android.os.Process.myPid() >> 22) - 822981568).intern(), e);
            return null;
        }
        int i = flowOffset + 71;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 36 / 0;
        }
        return listener;
    }

    public final Object createCompletionListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        MediaPlayerCompletion.Callback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new MediaPlayerCompletion.Callback() {
                @Override
                public final void onCompletion(MediaPlayerCompletion mediaPlayerCompletion, MediaPlayer mediaPlayer) {
                    callbackHandler.invoke(context, scriptContext, prependArgs(extraArgs, this, mediaPlayerCompletion, mediaPlayer));
                }
            };
        } catch (Exception e) {
            String tag = scriptContext.getTag();
            char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 32294);
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger2.error(tag,
                    decodeKeyed(seed, "\0\0\0\0", "",
                    "",
                    complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1).intern(), e);
            return null;
        }
        int i = flowOffset + 107;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return callback;
    }

    public static View.OnClickListener createClickListenerView(List<Object> list) {
        flowOffset = (flowCounter + 19) % 128;
        View.OnClickListener listener = TouchListenerBinder.getClickListener(ArgumentParser.argument(list, 0, View.class));
        flowCounter = (flowOffset + 11) % 128;
        return listener;
    }

    public final Object setMediaPlayerListener(List<Object> list) {
        flowCounter = (flowOffset + 17) % 128;
        MediaPlayer mediaPlayer = ArgumentParser.argument(list, 0, MediaPlayer.class);
        MediaPlayerCompletion.Callback completionCallback = ArgumentParser.argument(list, 1, MediaPlayerCompletion.Callback.class);
        if (isFlagSet(list, 2)) {
            int i = flowOffset + 109;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                TouchListenerBinder.setCompletionListener(mediaPlayer, completionCallback);
                int trap = 27 / 0;
            } else {
                TouchListenerBinder.setCompletionListener(mediaPlayer, completionCallback);
            }
        } else {
            TouchListenerBinder.setCompletionListener(mediaPlayer, new CompletionCallbackWrapper(completionCallback));
        }
        int i = flowCounter + 85;
        flowOffset = i % 128;
        if (i % 2 == 0) {
            int trap = 34 / 0;
        }
        return null;
    }

    public final Object setInfoListener(List<Object> list) {
        MediaPlayer mediaPlayer = ArgumentParser.argument(list, 0, MediaPlayer.class);
        MediaPlayerInfo.Callback infoCallback = ArgumentParser.argument(list, 1, MediaPlayerInfo.Callback.class);
        if (isFlagSet(list, 2)) {
            int i = flowOffset + 35;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                TouchListenerBinder.setInfoListener(mediaPlayer, infoCallback);
                int trap = 15 / 0;
            } else {
                TouchListenerBinder.setInfoListener(mediaPlayer, infoCallback);
            }
        } else {
            TouchListenerBinder.setInfoListener(mediaPlayer, new InfoCallbackWrapper(infoCallback));
            flowOffset = (flowCounter + 15) % 128;
        }
        return null;
    }

    public final Object setTouchListener(List<Object> list) {
        int i = flowCounter + 115;
        flowOffset = i % 128;
        View view;
        TouchListenerWrapper.TouchCallback touchCallback;
        if (i % 2 == 0) {
            view = ArgumentParser.argument(list, 1, View.class);
            touchCallback = ArgumentParser.argument(list, 0, TouchListenerWrapper.TouchCallback.class);
            if (isFlagSet(list, 4)) {
                TouchListenerBinder.setTouchListener(view, touchCallback);
                flowOffset = (flowCounter + 1) % 128;
                flowCounter = (flowOffset + 39) % 128;
                return null;
            }
        } else {
            view = ArgumentParser.argument(list, 0, View.class);
            touchCallback = ArgumentParser.argument(list, 1, TouchListenerWrapper.TouchCallback.class);
            if (isFlagSet(list, 2)) {
                TouchListenerBinder.setTouchListener(view, touchCallback);
                flowOffset = (flowCounter + 1) % 128;
                flowCounter = (flowOffset + 39) % 128;
                return null;
            }
        }
        TouchListenerBinder.setTouchListener(view, new TouchCallbackWrapper(touchCallback));
        flowCounter = (flowOffset + 89) % 128;
        flowCounter = (flowOffset + 39) % 128;
        return null;
    }

    public final Object createBatchListenerView(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        BatchListenerView listener;
        try {
            CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            boolean flag = isFlagSet(list, 2);
            listener = new BatchListenerView(this, flag, callbackHandler, context, scriptContext, extraArgs);
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) (14739 - View.combineMeasuredStates(0, 0)), "\0\0\0\0", "",
                    "",
                    TextUtils.indexOf("", '0', 0, 0) + 1).intern(), e);
            return null;
        }
        flowCounter = (flowOffset + 33) % 128;
        return listener;
    }

    public final Object createErrorListener(final ScriptContext scriptContext, List<Object> list, final Context2 context) {
        MediaPlayerError.ErrorCallback callback;
        try {
            final CallbackHandler callbackHandler = ArgumentParser.argument(list, 0, CallbackHandler.class);
            final List<Object> extraArgs = ArgumentParser.argumentList(list, 1);
            callback = new MediaPlayerError.ErrorCallback() {
                @Override
                public final boolean onError(MediaPlayerError mediaPlayerError, MediaPlayer mediaPlayer, int i, int i2) {
                    return callbackHandler.invoke(context, scriptContext,
                            prependArgs(extraArgs,
                            this, mediaPlayerError, mediaPlayer, Integer.valueOf(i), Integer.valueOf(i2))).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger2.error(scriptContext.getTag(),
                    decodeKeyed((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55793), "\0\0\0\0",
                    "",
                    "",
                    android.os.Process.myTid() >> 22).intern(), e);
            return null;
        }
        int i = flowOffset + 107;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return callback;
    }

    public static Object unregisterModule(List<Object> list) {
        flowCounter = (flowOffset + 71) % 128;
        CommandRequest request = ArgumentParser.argument(list, 0, CommandRequest.class);
        ModuleRegistry.getInstance().unregister(request);
        int i = flowOffset + 9;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final Object setPreparedListener(List<Object> list) {
        flowOffset = (flowCounter + 59) % 128;
        MediaPlayer mediaPlayer = ArgumentParser.argument(list, 0, MediaPlayer.class);
        MediaPlayerPrepared.Callback preparedCallback = ArgumentParser.argument(list, 1, MediaPlayerPrepared.Callback.class);
        if (isFlagSet(list, 2)) {
            TouchListenerBinder.setPreparedListener(mediaPlayer, preparedCallback);
        } else {
            TouchListenerBinder.setPreparedListener(mediaPlayer, new PreparedCallbackWrapper(preparedCallback));
        }
        int i = flowCounter + 13;
        flowOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object createReflectiveProxy(final ScriptContext scriptContext, List<Object> list) {
        boolean flag = false;
        Class<?> type = ArgumentParser.argument(list, 0, Class.class);
        Object target = ArgumentParser.argument(list, 1, Object.class);
        if (list.size() > 2) {
            int i = flowCounter + 93;
            flowOffset = i % 128;
            flag = i % 2 == 0 ? ArgumentParser.argument(list, 5, Boolean.class).booleanValue()
                    : ArgumentParser.argument(list, 2, Boolean.class).booleanValue();
        }
        String name;
        if (list.size() > 3) {
            int i = flowOffset + 61;
            flowCounter = i % 128;
            name = i % 2 != 0 ? ArgumentParser.argument(list, 5, String.class) : ArgumentParser.argument(list, 3, String.class);
        } else {
            name = type.getSimpleName();
        }
        Object proxy = ReflectionUtils.createProxy(type, target, new ReflectiveProxyHandler(this, name, flag, scriptContext));
        flowCounter = (flowOffset + 69) % 128;
        return proxy;
    }

    // Decodes a string by looking up its units, in reverse order, in the character table.
    private static String decodeReversed(String chars, int offset, int[] codes, String bytes) throws UnsupportedEncodingException {
        byte[] byteData = bytes != null ? bytes.getBytes("") : null;
        char[] charData = chars != null ? chars.toCharArray() : null;
        String result;
        synchronized (TableDecoderState.lock) {
            char[] table = charTable;
            int shift = tableShift;
            if (decodeFromBytes) {
                char[] out = new char[TableDecoderState.length = byteData.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    int index = TableDecoderState.index;
                    out[index] = (char) (table[byteData[TableDecoderState.length - 1 - index] + offset] - shift);
                    TableDecoderState.index = index + 1;
                }
                return new String(out);
            }
            if (decodeFromChars) {
                char[] out = new char[TableDecoderState.length = charData.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    int index = TableDecoderState.index;
                    out[index] = (char) (table[charData[TableDecoderState.length - 1 - index] - offset] - shift);
                    TableDecoderState.index = index + 1;
                }
                return new String(out);
            }
            char[] out = new char[TableDecoderState.length = codes.length];
            TableDecoderState.index = 0;
            while (TableDecoderState.index < TableDecoderState.length) {
                int index = TableDecoderState.index;
                out[index] = (char) (table[codes[TableDecoderState.length - 1 - index] - offset] - shift);
                TableDecoderState.index = index + 1;
            }
            result = new String(out);
        }
        return result;
    }

    // Decodes a string with a keystream derived from the seed, state and key characters.
    private static String decodeKeyed(char seed, String state, String key, String data, int adjust) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        synchronized (StreamDecoderState.lock) {
            char[] mixed = keyChars.clone();
            char[] carry = stateChars.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            carry[2] += (char) adjust;
            int length = dataChars.length;
            char[] out = new char[length];
            StreamDecoderState.index = 0;
            while (true) {
                int index = StreamDecoderState.index;
                if (index >= length) {
                    return new String(out);
                }
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                int product = mixed[index % 4] * 32718;
                char carried = carry[carryIndex];
                char value = (char) ((product + carried) % 65535);
                StreamDecoderState.last = value;
                carry[targetIndex] = (char) ((mixed[targetIndex] * 32718 + carried) / 65535);
                mixed[targetIndex] = value;
                int outIndex = StreamDecoderState.index;
                out[outIndex] = (char) (int) (value ^ dataChars[outIndex] ^ keyLong ^ keyInt ^ keyChar);
                StreamDecoderState.index = outIndex + 1;
            }
        }
    }
}
