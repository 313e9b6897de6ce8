package sg.bigo.ads.interstitialview;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.render.AdContext;

/** A card over the ad's media that opens after the ad's delay. */
public abstract class CardTemplate extends BaseTemplate {
    protected CardTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_8;
    }
}
