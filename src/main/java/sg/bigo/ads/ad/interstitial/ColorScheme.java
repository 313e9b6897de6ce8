package sg.bigo.ads.ad.interstitial;

import sg.bigo.ads.ResourceIds;

/** The stars drawn on a light (BLACK stars) or a dark (WHITE stars) background. */
public enum ColorScheme {
    BLACK(ResourceIds.drawable.bigo_ad_ic_star, ResourceIds.drawable.bigo_ad_ic_star_normal, ResourceIds.drawable.bigo_ad_ic_star_half),
    WHITE(ResourceIds.drawable.bigo_ad_ic_star_white, ResourceIds.drawable.bigo_ad_ic_star_normal_white,
            ResourceIds.drawable.bigo_ad_ic_star_half_white);

    final int full;
    final int empty;
    final int half;

    ColorScheme(int full, int empty, int half) {
        this.full = full;
        this.empty = empty;
        this.half = half;
    }
}
