package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class DefaultWebBridgeListener implements JsonEventListener {

    public void onShow(JSONObject event, WebView webView, Activity activity) {}

    public void onHide(JSONObject event, WebView webView, Activity activity) {}

    public void onShowWithArg(JSONObject event, WebView webView, Object obj, Activity activity) {}

    public void onHideWithArg(JSONObject event, WebView webView, Object obj, Activity activity) {}

    public void onClick(JSONObject event, WebView webView, Activity activity) {}

    public void onClickWithArg(JSONObject event, WebView webView, Object obj, Activity activity) {}

    public void onScroll(JSONObject event, WebView webView, Activity activity) {}

    public void onLoad(JSONObject event, WebView webView, Activity activity) {}

    @Override
    public void onFinish(JSONObject event, Object obj1, Object obj2) {
        onLoad(event, (WebView) obj1, (Activity) obj2);
    }

    @Override
    public void onPause(JSONObject event, Object obj1, Object obj2) {
        onShow(event, (WebView) obj1, (Activity) obj2);
    }

    @Override
    public void onStart(JSONObject event, Object obj1, Object obj2) {
        onHide(event, (WebView) obj1, (Activity) obj2);
    }

    @Override
    public void onStop(JSONObject event, Object obj1, Object obj2) {
        onClick(event, (WebView) obj1, (Activity) obj2);
    }

    @Override
    public void onError(JSONObject event, Object obj1, Object obj2) {
        onScroll(event, (WebView) obj1, (Activity) obj2);
    }

    @Override
    public void onPause(JSONObject event, Object obj1, Object arg, Object obj2) {
        onHideWithArg(event, (WebView) obj1, arg, (Activity) obj2);

    }

    @Override
    public void onStart(JSONObject event, Object obj1, Object arg, Object obj2) {
        onClickWithArg(event, (WebView) obj1, arg, (Activity) obj2);
    }

    @Override
    public void onError(JSONObject event, Object obj1, Object arg, Object obj2) {
        onShowWithArg(event, (WebView) obj1, arg, (Activity) obj2);
    }
}
