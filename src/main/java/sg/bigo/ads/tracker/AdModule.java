package sg.bigo.ads.tracker;

import android.content.Context;

import sg.bigo.ads.bridge.InterstitialRequest;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.trackerconfig.TrackerConfig;

/** The tracking module: the fullscreen ads' follow-up request and the settings it runs with. */
public final class AdModule {
    public final Context context;
    public final TrackerConfig config;
    public final InterstitialRequest interstitialRequest;
    public final AdRequestInfo requestInfo;

    public AdModule(Context context, TrackerConfig config, InterstitialRequest interstitialRequest, AdRequestInfo requestInfo) {
        this.context = context;
        this.config = config;
        this.interstitialRequest = interstitialRequest;
        this.requestInfo = requestInfo;
    }
}
