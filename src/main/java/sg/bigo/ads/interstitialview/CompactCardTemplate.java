/*
 * Supplies fixed card geometry, converting density-independent sizes to pixels with the root
 * view's context: 8 dp padding, 12 dp corner radius and 20 dp margin for the inherited card
 * layout.
 */
package sg.bigo.ads.interstitialview;

import androidx.annotation.NonNull;

import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.render.AdContext;

public final class CompactCardTemplate extends CharCipherState {
    public CompactCardTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    @Override
    protected final int getCardPadding() {
        return DpUtils.dpToPx(this.rootView.getContext(), 8);
    }

    @Override
    protected final int getCardRadius() {
        return DpUtils.dpToPx(this.rootView.getContext(), 12);
    }

    @Override
    protected final int getCardMargin() {
        return DpUtils.dpToPx(this.rootView.getContext(), 20);
    }
}
