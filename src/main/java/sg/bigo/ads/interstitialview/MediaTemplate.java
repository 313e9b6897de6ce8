package sg.bigo.ads.interstitialview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.ui.AdSizeInfo;

/** The ad's media with its texts over the media's faded edges. */
public abstract class MediaTemplate extends BaseTemplate {
    protected MediaTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.bigo_ad_interstitial_media;
    }

    /** The media's width in pixels. */
    protected abstract int getMediaWidth();

    /** Places the masks that fade the media's edges, for the media's size. */
    protected abstract void layoutMaskViews(@NonNull ViewGroup viewGroup, AdSizeInfo adSizeInfo);
}
