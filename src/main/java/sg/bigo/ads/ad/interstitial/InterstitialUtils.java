package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.graphics.Bitmap;

import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.ui.AdSizeInfo;

public final class InterstitialUtils {
    private InterstitialUtils() {
    }

    /** The ad's rating as stars; an ad without one shows the fallback rating. */
    public static Bitmap createStarBitmap(Context context, AdContext ad, int fallbackRating, ColorScheme scheme) {
        float rating = ad != null && ad.rating > 0 ? ad.rating : fallbackRating;
        return BitmapDecoder.createRatingBitmap(context, rating, scheme.full, scheme.empty, scheme.half);
    }

    public static AdSizeInfo getMediaSize(AdContext ad) {
        return ad == null ? new AdSizeInfo(0, 0) : new AdSizeInfo(ad.mediaWidth, ad.mediaHeight);
    }
}
