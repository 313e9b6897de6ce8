package sg.bigo.ads.interstitialview;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.render.AdContext;

/** A card sized by the template's padding, radius and margin. */
public abstract class CharCipherState extends BaseTemplate {
    protected CharCipherState(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_8;
    }
}
