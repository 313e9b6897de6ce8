package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewController {

    public WebViewController(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    private void setListener(WebViewEvents.Listener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        WebView webView = getWebView();
        if (null != webView) {
            try {
                WebViewClient existingClient = ViewUtils.getWebViewClient(webView);
                WebViewClientWrapper wrapper = new WebViewClientWrapper(existingClient, webViewClient);
                setListener(wrapper);
                webView.setWebViewClient(wrapper);
                this.clientSet = true;
            } catch (Exception e) {
                ErrorLogger2.log(decryptString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern(), decryptString(new int[]{}, View.MeasureSpec.getMode(0) + 27).intern(), e, false);
                this.clientSet = false;
            }
        } else {
            this.clientSet = false;
        }
    }

    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        WebView webView = getWebView();
        if (null != webView) {
            try {
                WebChromeClient existingChromeClient = ViewUtils.getWebChromeClient(webView);
                if (null == existingChromeClient) {
                    return;
                }
                WebChromeClientWrapper wrapper = new WebChromeClientWrapper(existingChromeClient, webChromeClient);
                touchListener(wrapper);
                webView.setWebChromeClient(wrapper);
            } catch (Exception e) {
                ErrorLogger2.log(decryptString(new int[]{}, Color.red(0) + 16).intern(), decryptString(new int[]{}, 29 - Gravity.getAbsoluteGravity(0, 0)).intern(), e, false);
            }
        }
    }

    public final WebViewEvents.Listener getListener() {
        return (this.listenerRef == null ? null : (WebViewEvents.Listener) this.listenerRef.get());
    }

    public final WebView getWebView() {
        return (WebView) this.webViewRef.get();
    }

    public final boolean isClientSet() {
        return this.clientSet;
    }

    private WeakReference<WebView> webViewRef;
    private WeakReference<WebViewEvents.Listener> listenerRef;
    private boolean clientSet;

    private static int stateIndex = 1;
    private static int stateNext = 0;
    private static int[] keyTable = {};

    /** 解码混淆的整型数组，返回指定长度的字符串 */
    private static String decryptString(int[] intsIn, int outLen) {
        synchronized (CipherState.lock) {
            int[] keys = keyTable.clone();
            char[] tmp = new char[4];
            char[] out = new char[intsIn.length << 1];
            CipherState.index = 0;
            while (CipherState.index < intsIn.length) {
                int packed = intsIn[CipherState.index];
                tmp[0] = (char) (packed >> 16);
                tmp[1] = (char) packed;
                tmp[2] = (char) (intsIn[CipherState.index + 1] >> 16);
                tmp[3] = (char) intsIn[CipherState.index + 1];

                CipherState.left = (tmp[0] << 16) + tmp[1];
                CipherState.right = (tmp[2] << 16) + tmp[3];

                CipherState.transform(keys);

                for (int i = 0; i < 16; i++) {
                    CipherState.left ^= keys[i];
                    CipherState.right ^= CipherState.mix(CipherState.left);

                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }

                // 回滚交换
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;

                CipherState.right ^= keys[16];
                CipherState.left ^= keys[17];

                tmp[0] = (char) (CipherState.left >>> 16);
                tmp[1] = (char) CipherState.left;
                tmp[2] = (char) (CipherState.right >>> 16);
                tmp[3] = (char) CipherState.right;

                CipherState.transform(keys);

                out[CipherState.index << 1] = tmp[0];
                out[(CipherState.index << 1) + 1] = tmp[1];
                out[(CipherState.index << 1) + 2] = tmp[2];
                out[(CipherState.index << 1) + 3] = tmp[3];

                CipherState.index += 2;
            }
            return new String(out, 0, outLen);
        }
    }


    private static void touchListener(WebViewEvents.Listener listener) {
        new WeakReference<>(listener);
        stateIndex = (71 + stateNext) % 128;
    }
}
