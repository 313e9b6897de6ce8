package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonEventListener<K, T> {
    void onError(JSONObject jSONObject, K k, Object obj, T t);

    void onError(JSONObject jSONObject, K k, T t);

    void onFinish(JSONObject jSONObject, K k, T t);

    void onPause(JSONObject jSONObject, K k, Object obj, T t);

    void onPause(JSONObject jSONObject, K k, T t);

    void onStart(JSONObject jSONObject, K k, Object obj, T t);

    void onStart(JSONObject jSONObject, K k, T t);

    void onStop(JSONObject jSONObject, K k, T t);
}
