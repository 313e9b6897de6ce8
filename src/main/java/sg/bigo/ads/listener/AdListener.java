package sg.bigo.ads.listener;

import android.util.Pair;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdResult;
import sg.bigo.ads.model.AdResponse;

/** Hears the outcome of a request in the SDK's queue. */
public interface AdListener {
    void onAdLoaded(int requestId, AdInstance ad, AdResult[] results);

    void onAdFailed(int requestId, int code, int subCode, String message, Pair<AdInstance, AdResponse> failed);
}
