package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The link to one tracked WebView: a script interface under the tracker's name, through which the
 * page's script sends its commands, and a client (put over the WebView's own) that reports the
 * pages. Both go to the listeners on the main thread.
 */
final class JsHandler extends WebViewClient {
    private final WeakReference<WebView> webViewRef;
    private final String name;
    private final List<TrackerListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean ready;

    private JsHandler(WebView webView, String name) {
        this.webViewRef = new WeakReference<>(webView);
        this.name = name;
    }

    static JsHandler create(WebView webView, String name) {
        JsHandler handler = new JsHandler(webView, name);
        new WebViewController(webView).setWebViewClient(handler);
        handler.reload();
        return handler;
    }

    void addListener(TrackerListener listener) {
        listeners.add(listener);
    }

    void removeListener(TrackerListener listener) {
        listeners.remove(listener);
    }

    /** Whether a page is shown (its load committed). */
    boolean isReady() {
        return ready;
    }

    /** Puts the script interface on the WebView again. */
    void reload() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.removeJavascriptInterface(name);
            webView.addJavascriptInterface(this, name);
        }
    }

    WebView getWebView() {
        return webViewRef.get();
    }

    TrackerState.Snapshot getSnapshot() {
        WebView webView = getWebView();
        return webView == null ? null : new TrackerState.Snapshot(webView.getUrl(), webView.getTitle());
    }

    /** A command from the page's script. */
    @JavascriptInterface
    public void postMessage(String command) {
        TaskRunner.post(() -> {
            WebView webView = getWebView();
            if (webView != null) {
                for (TrackerListener listener : listeners) {
                    listener.handleUrlCommand(webView, webView.getUrl(), command);
                }
            }
        });
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        ready = true;
        for (TrackerListener listener : listeners) {
            listener.onPageCommitted(view, url, false);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (TrackerListener listener : listeners) {
            listener.onPageReady(view);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        for (TrackerListener listener : listeners) {
            listener.sendLoadEvent(view, url);
        }
    }
}
