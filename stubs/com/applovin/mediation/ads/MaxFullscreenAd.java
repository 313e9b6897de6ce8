/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

/**
 * A full-screen ad unit. A load answers on the main thread with an ad of the unit, or with no fill
 * when the unit is in MaxAd.NO_FILL or its CPM (revenue x 1000) is under the floor that the extra
 * parameter "jC7Fp" sets. Showing puts a placeholder over the activity: displayed and revenue paid
 * are reported at once, a tap on it is a click, and its Close button hides it.
 */
abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }
    public String getAdUnitId() { return adUnitId; }
    public boolean isReady() { return loaded != null; }
    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    public void loadAd() {
        main.post(() -> {
            MaxAd ad = new MaxAd(adUnitId, format);
            String floor = extraParameters.get("jC7Fp");
            if (MaxAd.NO_FILL.contains(adUnitId) || (floor != null && ad.getRevenue() * 1000 < Double.parseDouble(floor))) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                loaded = ad;
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd(String placement, Activity activity) {
        MaxAd ad = loaded;
        if (ad == null || activity == null || activity.isFinishing()) {
            listener.onAdDisplayFailed(ad != null ? ad : new MaxAd(adUnitId, format), new MaxError(-23, "Ad not ready or no activity to show it"));
            return;
        }
        loaded = null;
        ad.setPlacement(placement);

        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        layer.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        layer.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        layer.setOnClickListener(v -> listener.onAdClicked(ad));
        close.setOnClickListener(v -> {
            ((ViewGroup) layer.getParent()).removeView(layer);
            onClosing(ad);
            listener.onAdHidden(ad);
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    /** Runs when the ad closes, before it reports hidden. */
    void onClosing(MaxAd ad) {
    }
}
