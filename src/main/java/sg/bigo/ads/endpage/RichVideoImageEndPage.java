/*
 * Shows the ad's image on the rich video end page, with its own layout, a plain background and a
 * size listener that fits the image inside its container. Entry registration targets the image and
 * its container instead of the end page and content view. It also registers the end page itself,
 * as a config switch decides. Exit uses the base class animation through finishWithAction rather
 * than the grow-from-center one, then shows the CTA.
 */
package sg.bigo.ads.endpage;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.api.core.AdInfo;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.ViewUtils;
import sg.bigo.ads.common.view.RoundedImageView;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.creative.AdCreative;
import sg.bigo.ads.data.AdData;
import sg.bigo.ads.media.AdSizeInfo;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.source.AdSource;

public class RichVideoImageEndPage extends RichVideoEndPage {
    private View imageLayout;

    private RoundedImageView image;

    /**
     * How the end page is registered depends on the config switch. When the switch equals 1, or
     * there is no config, it is registered with this ad's data and the duration. Any other value,
     * such as 0, registers it with DEFAULT_ANIMATION and zero duration. Registration is skipped
     * when the layout has no end page.
     */
    @Override
    protected final void applyEntryAnimation(int intDurationMs, boolean animate, boolean ctaAnimate) {
        ViewTransitions.tagView(this.image, Integer.valueOf(5));
        if (animate) {
            ViewTransitions.registerView(this.rootView, this.image, 4, this.data, intDurationMs);
        } else {
            ViewTransitions.registerView(this.rootView, this.image, 4, InterstitialAd2.DEFAULT_ANIMATION, 0);
        }
        ViewTransitions.tagView(this.imageLayout, Integer.valueOf(9));
        if (ctaAnimate) {
            ViewTransitions.registerView(this.rootView, this.imageLayout, 4, this.data, intDurationMs);
        } else {
            ViewTransitions.registerView(this.rootView, this.imageLayout, 4, InterstitialAd2.DEFAULT_ANIMATION, 0);
        }
        ConfigHolder configHolder = this.configHolder;
        boolean adViewEndPageFullscreenClickable = true;
        if (configHolder != null && configHolder.getInt("endpage.ad_component_clickable_switch") != 1) {
            adViewEndPageFullscreenClickable = false;
        }
        if (this.endPage != null) {
            ViewTransitions.tagView(this.endPage, Integer.valueOf(18));
            if (adViewEndPageFullscreenClickable) {
                ViewTransitions.registerView(this.rootView, this.endPage, 8, this.data, intDurationMs);
                return;
            }
            ViewTransitions.registerView(this.rootView, this.endPage, 8, InterstitialAd2.DEFAULT_ANIMATION, 0);
        }
    }

    @Override
    protected final int getLayoutRes() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_16_17;
    }

    /**
     * Uses a plain fill color in place of the parent's 16dp rounded background.
     */
    @Override
    protected final void applyEndPageBackground() {
        View view = this.endPage;
        if (view != null) {
            view.setBackgroundColor(-1);
        }
    }

    /**
     * Runs the parent binding first so endPage, the CTA and the text views exist, then finds the
     * image views. The size listener recomputes the image layout whenever the container size
     * changes.
     */
    @Override
    protected final void bindContent(final InterstitialAd2 adData) {
        super.bindContent(adData);
        if (this.contentView != null) {
            this.imageLayout = this.contentView.findViewById(ResourceIds.id.inter_end_page_image_layout);
            this.image = (RoundedImageView) this.contentView.findViewById(ResourceIds.id.inter_end_page_image);
            ViewUtils.observeSize(this.imageLayout, new ViewUtils.SizeListener() {
                @Override
                public final void onSizeChanged(View view, @NonNull Rect rect) {
                    float cornerRadius;
                    int measuredWidth;
                    int measuredHeight;
                    int margin = 0;
                    AdSizeInfo adSize = RichVideoImageEndPage.this.getMediaSize(adData);
                    // If the media fits the container, the image fills it with MATCH_PARENT both
                    // ways, no margin and square corners. Otherwise it gets a 20dp margin on every
                    // side, is fit into what remains, and gets 8dp corners. For a 1000 x 600 px
                    // container at density 3, the margin is 60 px and fitInto receives 880 x 480.
                    if (adSize.fits(rect.width(), rect.height())) {
                        measuredWidth = -1;
                        cornerRadius = 0.0f;
                        measuredHeight = -1;
                    } else {
                        margin = DpUtils.dpToPx(RichVideoImageEndPage.this.image.getContext(), 20);
                        int availWidth = rect.width() - (2 * margin);
                        adSize = AdSizeInfo.fitInto(adSize.width, adSize.height, availWidth, rect.height() - (margin * 2));
                        measuredWidth = adSize.width;
                        measuredHeight = adSize.height;
                        cornerRadius = DpUtils.dpToPx(RichVideoImageEndPage.this.image.getContext(), 8);
                    }
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) RichVideoImageEndPage.this.image.getLayoutParams();
                    layoutParams.setMargins(margin, margin, margin, margin);
                    layoutParams.width = measuredWidth;
                    layoutParams.height = measuredHeight;
                    // requestLayout is needed because the params were changed in place rather than
                    // set with setLayoutParams.
                    RichVideoImageEndPage.this.image.requestLayout();
                    RichVideoImageEndPage.this.image.setCornerRadius(cornerRadius);
                }
            });
            if (this.hintTextView != null) {
                InterstitialStyle.applyStyle(this.hintTextView, -1);
            }
        }
    }

    public RichVideoImageEndPage(@NonNull AdContext adContext, int styleCode, @NonNull ConfigHolder configHolder, @Nullable AdSource adSource) {
        super(adContext, styleCode, configHolder, adSource);
    }

    @Override
    protected final void playExitAnimation(final Runnable runnable) {
        finishWithAction(new Runnable() {
            @Override
            public final void run() {
                Runnable callback = runnable;
                if (callback != null) {
                    callback.run();
                }
                RichVideoImageEndPage.this.showCtaButton();
            }
        });
    }

    /**
     * Left empty, so the hint keeps the style set in bindContent instead of switching between dark
     * and light.
     */
    @Override
    protected final void updateTextColorByRatio(double ratio) {
    }

    /**
     * Uses the ad info's end page interactive flag, and returns true when there is no ad data or
     * ad info.
     */
    @Override
    public final boolean isInteractive() {
        AdData adData = this.data;
        if (adData != null) {
            AdInfo adInfo = (AdCreative) adData.getAdInfo();
            if (adInfo != null) {
                return adInfo.isEndPageInteractive();
            }
        }
        return true;
    }
}
