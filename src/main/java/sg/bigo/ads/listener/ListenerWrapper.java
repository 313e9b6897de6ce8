package sg.bigo.ads.listener;

import android.util.Pair;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdResult;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.model.AdResponse;

/** Passes a request's outcome on to the app's listener, and logs it. */
public final class ListenerWrapper implements AdListener {
    public final AdListener wrapped;

    public ListenerWrapper(AdListener wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onAdLoaded(int requestId, AdInstance ad, AdResult[] results) {
        Logger.log("AdManager", "request " + requestId + " loaded " + results.length + " slot(s)");
        wrapped.onAdLoaded(requestId, ad, results);
    }

    @Override
    public void onAdFailed(int requestId, int code, int subCode, String message, Pair<AdInstance, AdResponse> failed) {
        Logger.log("AdManager", "request " + requestId + " failed " + code + "/" + subCode + ": " + message);
        wrapped.onAdFailed(requestId, code, subCode, message, failed);
    }
}
