package sg.bigo.ads.listener;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.model.AdResponse;

/** Also hears of a stored response for a request that is queued anew. */
public interface ExtendedListener extends AdListener {
    void onAdCached(AdResponse response, Ad ad);
}
