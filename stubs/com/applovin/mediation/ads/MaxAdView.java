/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.mediation.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdViewConfiguration;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner view. A load answers on the main thread with an ad of the unit (a placeholder that shows
 * "Ad"; a tap on it is a click) and its revenue paid, or with no fill when the unit is in
 * MaxAd.NO_FILL. With auto refresh on, a loaded banner loads again 30 s later.
 */
public class MaxAdView extends FrameLayout {
    private static final long REFRESH_MILLIS = 30_000;

    private final String adUnitId;
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private final Runnable refresh = this::loadAd;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private boolean autoRefresh;
    private boolean destroyed;

    public MaxAdView(String adUnitId) {
        super(AppLovinSdk.applicationContext());
        this.adUnitId = adUnitId;
    }

    public MaxAdView(String adUnitId, MaxAdViewConfiguration configuration) {
        this(adUnitId);
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener revenueListener) { this.revenueListener = revenueListener; }
    public void setPlacement(String placement) { this.placement = placement; }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        removeCallbacks(refresh);
    }

    /** Stops the refresh and lets go of the listeners and the shown ad; later loads do nothing. */
    public void destroy() {
        destroyed = true;
        stopAutoRefresh();
        listener = null;
        revenueListener = null;
        removeAllViews();
    }

    public void loadAd() {
        post(() -> {
            if (destroyed) {
                return;
            }
            if (MaxAd.NO_FILL.contains(adUnitId)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
            ad.setPlacement(placement);
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(Color.LTGRAY);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(v -> listener.onAdClicked(ad));
            addView(label, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            if (autoRefresh) {
                postDelayed(refresh, REFRESH_MILLIS);
            }
        });
    }
}
