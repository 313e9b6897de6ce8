package sg.bigo.ads.api.core;

import android.content.Context;

import java.util.Map;

import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.info.AdRequestInfo;

/** A filled slot handed to the app, with the request that asked for it. */
public final class AdResult {
    public final AdSlot slot;
    public final Map<String, Object> requestParams;
    public final AdInstance ad;
    public final String sessionInfo;
    public final AdRequestInfo requestInfo;

    AdResult(Builder builder) {
        slot = builder.slot;
        requestParams = builder.requestParams;
        ad = builder.ad;
        sessionInfo = builder.sessionInfo;
        requestInfo = builder.requestInfo;
    }

    public static final class Builder {
        final AdSlot slot;
        final Map<String, Object> requestParams;
        final AdInstance ad;
        final Context context;
        final String sessionInfo;
        public AdRequestInfo requestInfo;

        public Builder(AdSlot slot, Map<String, Object> requestParams, AdInstance ad, Context context, String sessionInfo) {
            this.slot = slot;
            this.requestParams = requestParams;
            this.ad = ad;
            this.context = context;
            this.sessionInfo = sessionInfo;
        }

        public AdResult build() {
            return new AdResult(this);
        }
    }
}
