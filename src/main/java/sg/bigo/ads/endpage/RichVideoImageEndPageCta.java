/*
 * Adds a main CTA button to the image end page, as RichVideoEndPageCta does for the plain one.
 * After the inherited CTA is styled, the main button is made visible with 8dp corners, a fixed
 * fill color and light text. It is animated after the inherited CTA when shouldAnimateCta allows.
 */
package sg.bigo.ads.endpage;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialColor;
import sg.bigo.ads.ad.interstitial.InterstitialHelper;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.common.utils.BitmapDecoder;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.config.ConfigHolder;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.source.AdSource;

public class RichVideoImageEndPageCta extends RichVideoImageEndPage {
    /**
     * Null until styleCtaButton runs, or when the layout has no main CTA id; showCtaButton then
     * skips it.
     */
    @Nullable
    private Button mainCtaButton;

    @Override
    protected final void styleCtaButton(int color) {
        super.styleCtaButton(color);
        this.mainCtaButton = (Button) this.contentView.findViewById(ResourceIds.id.inter_btn_cta_main);
        Button button = this.mainCtaButton;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            float radius = DpUtils.dpToPx(this.contentView.getContext(), 8);
            this.mainCtaButton.setBackground(BitmapDecoder.roundedDrawable(radius, radius, radius, radius, null, -16724924));
            this.mainCtaButton.setTextColor(InterstitialStyle.LIGHT_COLOR);
            InterstitialColor.WHITE.applyTo(this.mainCtaButton);
        }
    }

    /**
     * Called by the image end page's exit wrapper after the caller's runnable.
     */
    @Override
    protected final void showCtaButton() {
        super.showCtaButton();
        Button button = this.mainCtaButton;
        if (button != null && shouldAnimateCta()) {
            InterstitialHelper.animateCta(button);
        }
    }

    public RichVideoImageEndPageCta(@NonNull AdContext adContext, int styleCode, @NonNull ConfigHolder configHolder, @Nullable AdSource adSource) {
        super(adContext, styleCode, configHolder, adSource);
    }
}
