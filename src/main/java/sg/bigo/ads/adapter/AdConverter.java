package sg.bigo.ads.adapter;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.model.AdResponse;

/** Makes the app's Ad of a stored response. */
public final class AdConverter {
    public Ad toAd(AdResponse response) {
        return response == null || response.adData == null ? null : new Ad(response.slotId, response.adData);
    }

    public static final class Holder {
        public static final AdConverter instance = new AdConverter();
    }
}
