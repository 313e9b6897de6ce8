/*
 * Callback that merges incoming attribution entries into the shared map and, while the weakly held
 * context is alive, stores that map as JSON under "deeplinkAttribution" before passing it to
 * AppsFlyerLib.access$14800. On failure it stores the current map and forwards the message to the
 * listener in AppsFlyerLib.ॱˊ.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLibClosure implements t.c {

    private AppsFlyerLib appsFlyerLib;

    private Map attributionData;

    /**
     * Storing is skipped once this reference is cleared.
     */
    private WeakReference contextRef;

    AppsFlyerLibClosure(AppsFlyerLib appsFlyerLib, Map attributionData, WeakReference contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }

    // Persists the attribution data as JSON while the context is still alive
    private void storeDeepLinkAttribution(Map<String, String> map) {
        if (contextRef.get() != null) {
            String attribution = new JSONObject(map).toString();
            AppsFlyerLib.access$13100((Context) contextRef.get(), "deeplinkAttribution", attribution);
        }
    }

    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming values overwrite existing entries with the same key.
        for (String key : map.keySet()) {
            attributionData.put(key, map.get(key));
        }
        storeDeepLinkAttribution(attributionData);
        AppsFlyerLib.access$14800(attributionData);
    }

    @Override
    public final void ˏ(String failureMessage) {
        // With no listener set, a failure stores nothing.
        if (AppsFlyerLib.ॱˊ != null) {
            storeDeepLinkAttribution(attributionData);
            AppsFlyerLib.ॱˊ.onAttributionFailure(failureMessage);
        }
    }
}
