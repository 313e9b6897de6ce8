package sg.bigo.ads.loader;

import java.util.Map;

import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.listener.RequestCallback;
import sg.bigo.ads.protocol.SdkConfig;

/** A fullscreen ad's follow-up request. */
public final class InterstitialLoader extends ServerLoader {
    public InterstitialLoader(Map<String, Object> params, SdkConfig sdkConfig, AdRequestContext adRequest, RequestCallback callback) {
        super(params, sdkConfig, adRequest, callback, "interstitial", TYPE_INTERSTITIAL);
    }
}
