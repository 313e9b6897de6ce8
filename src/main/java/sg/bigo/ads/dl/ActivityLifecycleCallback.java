package sg.bigo.ads.dl;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import sg.bigo.ads.log.Logger;

/** The SDK's web view client: a web page's renderer that dies takes only its web view with it. */
public class ActivityLifecycleCallback extends WebViewClient {
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        onRenderProcessGone(detail);
        return true;
    }

    public void onRenderProcessGone(RenderProcessGoneDetail detail) {
        Logger.log("WebView", "render process gone");
    }
}
