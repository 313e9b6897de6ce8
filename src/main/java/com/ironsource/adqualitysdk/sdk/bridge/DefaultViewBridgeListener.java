package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class DefaultViewBridgeListener implements JsonEventListener {

    public void onViewShow(JSONObject event, View view, Activity activity) {}

    public void onViewHide(JSONObject event, View view, Activity activity) {}

    public void onViewClick(JSONObject event, View view, Activity activity) {}

    public void onViewScroll(JSONObject event, View view, Activity activity) {}

    public void onViewLoad(JSONObject event, View view, Activity activity) {}

    public void onViewHideWithArg(JSONObject event, View view, Object obj, Activity activity) {}

    public void onViewClickWithArg(JSONObject event, View view, Object obj, Activity activity) {}

    public void onViewScrollWithArg(JSONObject event, View view, Object obj, Activity activity) {}

    @Override
    public void onStart(JSONObject event, Object obj1, Object obj2) {
        onViewClick(event, (View) obj1, (Activity) obj2);
    }

    @Override
    public void onPause(JSONObject event, Object obj1, Object obj2) {
        onViewScroll(event, (View) obj1, (Activity) obj2);
    }

    @Override
    public void onStart(JSONObject event, Object obj1, Object arg, Object obj2) {
        onViewClickWithArg(event, (View) obj1, arg, (Activity) obj2);
    }

    @Override
    public void onStop(JSONObject event, Object obj1, Object obj2) {
        onViewShow(event, (View) obj1, (Activity) obj2);
    }

    @Override
    public void onError(JSONObject event, Object obj1, Object obj2) {
        onViewLoad(event, (View) obj1, (Activity) obj2);
    }

    @Override
    public void onFinish(JSONObject event, Object obj1, Object obj2) {
        onViewHide(event, (View) obj1, (Activity) obj2);
    }

    @Override
    public void onPause(JSONObject event, Object obj1, Object arg, Object obj2) {
        onViewScrollWithArg(event, (View) obj1, arg, (Activity) obj2);
    }

    @Override
    public void onError(JSONObject event, Object obj1, Object arg, Object obj2) {
        onViewHideWithArg(event, (View) obj1, arg, (Activity) obj2);
    }
}
