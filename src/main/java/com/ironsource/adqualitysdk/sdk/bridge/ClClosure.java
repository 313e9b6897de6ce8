package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

/**
 * Callback that runs a request task for an event and returns its result.
 * <p>
 * When the task fails, the failure is logged through {@link Logger3} together
 * with the event name and {@code null} is returned.
 */
final class ClClosure implements WebViewCallback
{
    private static int counter = 1;
    private static char maskA = '\u98a4';
    private static int index;
    private static char maskB = '\u7b00';
    private static char maskC = '\u24fa';
    private static char maskD = '\ufb58';
    private WebViewManager manager;
    private RequestTask requestTask;
    private String eventName;

    /**
     * Creates the callback.
     *
     * @param manager  the owning WebView manager
     * @param task     the request task to execute when the callback fires
     * @param eventName the operation name logged on failure
     */
    ClClosure(WebViewManager manager, RequestTask task, String eventName)
    {
        super();
        this.manager = manager;
        this.requestTask = task;
        this.eventName = eventName;
    }

    private static String decodeChars(final String src, final int length)
    {
        final char[] data = src != null ? src.toCharArray() : null;
        final char[] block = new char[2];
        synchronized (CharCipherState.lock) {
            final char[] result = new char[data.length];
            CharCipherState.position = 0;
            while (CharCipherState.position < data.length) {
                block[0] = data[CharCipherState.position];
                block[1] = data[CharCipherState.position + 1];
                int encryptSum = 58224;
                for (int i = 0; i < 16; i++) {
                    final char sum = (char)(encryptSum + block[0] ^ (block[0] << 4) + maskA ^ (block[0] >>> 5) + maskB);
                    block[1] -= sum;
                    final char key = (char)(block[1] + encryptSum ^ (block[1] << 4) + maskD ^ (block[1] >>> 5) + maskC);
                    block[0] -= key;
                    encryptSum -= 40503;
                }
                result[CharCipherState.position] = block[0];
                result[CharCipherState.position + 1] = block[1];
                CharCipherState.position += 2;
            }
            return new String(result, 0, length);
        }
    }

    @Override
    public final List<WebView> handle(final Object event) {
        final int n = counter + 7;
        index = n % 128;
        final List<WebView> result;
        try {
            if (n % 2 != 0) {
                requestTask.execute(WebViewManager.access$36900(manager), manager, Collections.singletonList(event)).get();
                throw null;
            }
            result = (List<WebView>) requestTask.execute(WebViewManager.access$36900(manager), manager, Collections.singletonList(event)).get();
        }
        catch (Exception e) {
            Logger3.log(decodeChars("", Color.blue(0) + 16).intern(), new StringBuilder().append(decodeChars("", -16777188 - Color.rgb(0, 0, 0)).intern()).append(this.eventName).toString());
            return null;
        }
        final int n2 = counter + 81;
        index = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return result;
    }
}
