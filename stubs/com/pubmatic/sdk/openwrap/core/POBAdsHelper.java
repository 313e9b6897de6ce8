/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.openwrap.core;

import android.content.Context;

import com.pubmatic.sdk.common.POBAdFormat;
import com.pubmatic.sdk.common.models.POBAdResponse;

import java.util.EnumMap;
import java.util.Map;

public final class POBAdsHelper {
    private static final Map<POBAdFormat, Integer> IMPRESSION_DEPTH = new EnumMap<>(POBAdFormat.class);

    private POBAdsHelper() {
    }

    /** The ids a request needs: a publisher id and an ad unit id, neither empty. */
    public static boolean validate(Context context, String publisherId, String adUnitId) {
        return context != null && publisherId != null && !publisherId.trim().isEmpty() && adUnitId != null && !adUnitId.trim().isEmpty();
    }

    public static POBImpression getImpression(POBRequest request) {
        return request == null ? null : request.getImpression();
    }

    /** Counts the impressions of each format in this run (the depth sent with later requests). */
    public static synchronized void recordImpressionDepth(Context context, POBAdFormat format) {
        Integer depth = IMPRESSION_DEPTH.get(format);
        IMPRESSION_DEPTH.put(format, depth == null ? 1 : depth + 1);
    }

    public static POBAdResponse updateResponseUsingAdFormatType(POBAdResponse response, POBAdFormat format) {
        return response;
    }
}
