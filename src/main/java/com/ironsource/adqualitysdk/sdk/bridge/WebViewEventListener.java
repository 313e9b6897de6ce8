package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventListener implements JsonEventListener {
    public void handleStop(JSONObject data, WebView view, View target) {
    }

    public void handlePause(JSONObject data, WebView view, View target) {
    }

    public void handleError(JSONObject data, WebView view, View target) {
    }

    public void handleStart(JSONObject data, WebView view, View target) {
    }

    public void handleFinish(JSONObject data, WebView view, View target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onStart(JSONObject data, Object view, Object target) {
        handleStart(data, (WebView) view, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onStop(JSONObject data, Object view, Object target) {
        handleStop(data, (WebView) view, (View) target);
    }

    public void handlePause(JSONObject data, WebView view, Object stage, View target) {
    }

    public void handleError(JSONObject data, WebView view, Object stage, View target) {
    }

    public void handleStart(JSONObject data, WebView view, Object stage, View target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onStart(JSONObject data, Object view, Object stage, Object target) {
        handleStart(data, (WebView) view, stage, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onError(JSONObject data, Object view, Object target) {
        handleError(data, (WebView) view, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onFinish(JSONObject data, Object view, Object target) {
        handleFinish(data, (WebView) view, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onPause(JSONObject data, Object view, Object target) {
        handlePause(data, (WebView) view, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onError(JSONObject data, Object view, Object stage, Object target) {
        handleError(data, (WebView) view, stage, (View) target);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsonEventListener
    public void onPause(JSONObject data, Object view, Object stage, Object target) {
        handlePause(data, (WebView) view, stage, (View) target);
    }
}
