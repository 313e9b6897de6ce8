package sg.bigo.ads.interstitialview;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.render.AdContext;

/** A card whose call to action comes in after the ad's delay. */
public abstract class TaskRunner extends BaseTemplate {
    protected TaskRunner(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_8;
    }
}
