/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing. Initializing answers on the main thread, with the consent geography of the
 * device's country (GDPR in the EEA, the UK and Switzerland). Ads answer as MaxFullscreenAd and
 * MaxAdView say, with what MaxAd's settings fill. The consent flow answers at once with no error;
 * the mediation debugger only logs.
 */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxMediatedNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AppLovinSdk {
    private static final Set<String> GDPR_COUNTRIES = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI",
            "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "CH");
    private static AppLovinSdk instance;

    private final Context context;
    private final AppLovinCmpService cmpService = new AppLovinCmpService();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    /** The context the SDK was first asked with, for views made without one. */
    public static Context applicationContext() {
        return instance.context;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        String country = Locale.getDefault().getCountry();
        AppLovinSdkConfiguration.ConsentFlowUserGeography geography = country.isEmpty()
                ? AppLovinSdkConfiguration.ConsentFlowUserGeography.UNKNOWN
                : GDPR_COUNTRIES.contains(country) ? AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
                : AppLovinSdkConfiguration.ConsentFlowUserGeography.OTHER;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration(geography)));
    }

    public AppLovinCmpService getCmpService() {
        return cmpService;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "mediation debugger");
    }

    /** The networks whose adapters the app bundles. */
    public List<MaxMediatedNetworkInfo> getAvailableMediatedNetworks() {
        return new ArrayList<>();
    }
}
