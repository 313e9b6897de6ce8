/*
 * Interstitial template whose info card starts as a compact overlay with shadowed text and later
 * animates into an expanded card. applyLayout finds and caches the card's views, may shrink and
 * hide the media, and draws the rating stars. applyLayout must run before scheduleCtaReveal's
 * delay ends, because the delayed task uses those views directly. When the delay ends, one
 * TransitionSet animates bounds and fades while margins, corner radii, icon size and text colors
 * change. Its start and end callbacks drive CtaAnimator through a shared flag array.
 * setRatingColor tints the CTA only until the expansion begins.
 */
package sg.bigo.ads.interstitialview;

import android.graphics.Bitmap;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.ColorScheme;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.ad.interstitial.InterstitialUtils;
import sg.bigo.ads.animation.ViewAnimations;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.view.RoundedFrameLayout;
import sg.bigo.ads.cta.CtaAnimator;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.ui.TransitionListenerAdapter;
import sg.bigo.ads.validation.AdValidator;

public final class MediaCardTemplate extends CardTemplate {
    Button ctaButton;
    RoundedFrameLayout ctaLayout;
    LinearLayout infoContainer;
    // Set once the delayed card expansion has started; the rating color no longer applies afterwards.
    boolean cardExpanded = false;
    ImageView iconView;
    RoundedFrameLayout iconLayout;
    RoundedFrameLayout mediaCardLayout;
    TextView descriptionView;
    TextView titleView;
    ImageView starView;

    public MediaCardTemplate(@NonNull AdContext adContext) {
        super(adContext);
    }

    /**
     * Calls the inherited scheduling first, then converts every dp size up front so the delayed
     * task only applies pixel values.
     */
    @Override
    protected final void scheduleCtaReveal(int i) {
        super.scheduleCtaReveal(i);
        final int cornerRadius = DpUtils.dpToPx(this.rootView.getContext(), 12);
        final int spacing = DpUtils.dpToPx(this.rootView.getContext(), 16);
        final int ctaTopMargin = DpUtils.dpToPx(this.rootView.getContext(), 20);
        final int iconSize = DpUtils.dpToPx(this.rootView.getContext(), 72);
        // Like the sibling template, the delay is at least 1 second; 0 waits 1000 ms.
        final int max = Math.max(1, i);
        // A two-element array lets the anonymous callbacks share mutable flags. Element 0 becomes
        // true on transition end, and the whole array goes to CtaAnimator.onExpandStart before
        // both elements are passed to onExpandEnd.
        final boolean[] ctaState = {false, false};
        // Read when scheduling, so a later change to the highlight setting does not reach this
        // expansion.
        final boolean highlightEnabled = isCtaHighlightEnabled();
        this.rootView.postDelayed(new Runnable() {
            public final void run() {
                if (!AdValidator.isInvalid(MediaCardTemplate.this.adView)) {
                    // Set before any layout change so setRatingColor stops recoloring the CTA from
                    // this point on.
                    MediaCardTemplate.this.cardExpanded = true;
                    final BaseTemplate.CtaAnimation ctaAnimation = MediaCardTemplate.this.getCtaAnimation();
                    final TransitionSet transition = new TransitionSet();
                    transition.addTransition(new ChangeBounds());
                    transition.addTransition(new Fade());
                    transition.addListener(new TransitionListenerAdapter() {
                        @Override
                        public final void onTransitionEnd(@NonNull Transition transition) {
                            MediaCardTemplate.this.onCardTransitionEnd();
                            ctaState[0] = true;
                            CtaAnimator.onExpandEnd(MediaCardTemplate.this.ctaLayout, ctaState[0], ctaState[1], highlightEnabled);
                            // The built-in animation plays only after the expansion finishes; a
                            // non-built-in type was already handed to CtaAnimator at transition
                            // start.
                            if (ctaAnimation.builtIn) {
                                MediaCardTemplate.this.playCtaAnimation(MediaCardTemplate.this.ctaButton, new ViewAnimations.AnimationListener());
                            }
                        }

                        @Override
                        public final void onTransitionStart(@NonNull Transition transition) {
                            MediaCardTemplate.this.onCardTransitionStart();
                            // The info container animation takes its duration from the transition,
                            // so both finish together.
                            ViewAnimations.animate(MediaCardTemplate.this.infoContainer, -1, new ViewAnimations.AnimationListener() {
                                @Override
                                public final long getDuration() {
                                    return transition.getDuration();
                                }
                            });
                            CtaAnimator.onExpandStart(MediaCardTemplate.this.ctaLayout, MediaCardTemplate.this.ctaButton, ctaAnimation.animationType, ctaState, highlightEnabled, transition.getDuration());
                        }
                    });
                    // Must come before the property changes below: the framework records the
                    // current state here and animates to the values set later in this run.
                    TransitionManager.beginDelayedTransition(MediaCardTemplate.this.transitionRoot, transition);
                    MediaCardTemplate.this.mediaCardLayout.setCornerRadius((float) cornerRadius);
                    // In shrink mode the media goes from the 24 dp set in applyLayout down to 16
                    // dp, reusing the spacing value as its height.
                    if (MediaCardTemplate.this.shouldShrinkMedia()) {
                        MediaCardTemplate.this.mediaView.getLayoutParams().height = spacing;
                        MediaCardTemplate.this.mediaView.setLayoutParams(MediaCardTemplate.this.mediaView.getLayoutParams());
                    }
                    // Each child gets 16 dp side margins, the first a 16 dp top margin and the
                    // last a 16 dp bottom margin. The CTA layout child always gets 20 dp on top,
                    // which overrides the first-child value. For title, description and CTA, the
                    // title gets top 16 and the CTA gets top 20 and bottom 16.
                    int childCount = MediaCardTemplate.this.infoContainer.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = MediaCardTemplate.this.infoContainer.getChildAt(i);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        layoutParams.leftMargin = spacing;
                        layoutParams.rightMargin = spacing;
                        if (i == 0) {
                            layoutParams.topMargin = spacing;
                        }
                        if (i == childCount - 1) {
                            layoutParams.bottomMargin = spacing;
                        }
                        if (childAt.getId() == ResourceIds.id.inter_btn_cta_layout) {
                            layoutParams.topMargin = ctaTopMargin;
                        }
                        childAt.setLayoutParams(layoutParams);
                    }
                    // The icon corners become 16 dp and the icon becomes a 72 × 72 dp square.
                    MediaCardTemplate.this.iconLayout.setCornerRadius((float) spacing);
                    ViewGroup.LayoutParams layoutParams2 = MediaCardTemplate.this.iconView.getLayoutParams();
                    layoutParams2.width = iconSize;
                    layoutParams2.height = iconSize;
                    MediaCardTemplate.this.iconView.setLayoutParams(layoutParams2);
                    // The title and description shadows added in applyLayout are removed, and both
                    // switch to the card text color; the header keeps its shadow.
                    MediaCardTemplate.this.textStyler.clearShadow(MediaCardTemplate.this.titleView);
                    MediaCardTemplate.this.textStyler.clearShadow(MediaCardTemplate.this.descriptionView);
                    MediaCardTemplate.this.titleView.setTextColor(InterstitialStyle.cardTextColor);
                    MediaCardTemplate.this.descriptionView.setTextColor(InterstitialStyle.cardTextColor);
                    // Visibility 0 is VISIBLE, so the stars appear as part of the expanded card.
                    MediaCardTemplate.this.starView.setVisibility(0);
                }
            }
        }, max * 1000L);
    }

    @Override
    protected final void setRatingColor(double score) {
        super.setRatingColor(score);
        if (!this.cardExpanded) {
            if (score <= 3.0d) {
                Button button = this.ctaButton;
                if (button == null) {
                    return;
                }
                button.setBackgroundColor(857743652);
                return;
            }
            Button button2 = this.ctaButton;
            if (button2 != null) {
                button2.setBackgroundColor(872415231);
            }
        }
    }

    @Override
    public final void bindExtraView(@NonNull View view) {
        // The extra view is bound only when a click binder exists and the view contains the
        // extra-view id.
        if (this.clickBinder != null) {
            View findViewById = view.findViewById(ResourceIds.id.inter_media_ad_extra);
            if (findViewById != null) {
                this.clickBinder.bind(findViewById, 0);
            }
        }
    }

    @Override
    protected final void prepareTransition() {
        super.prepareTransition();
        // With card transitions enabled, the card is tagged and registered with this ad view and
        // the configured mode. Otherwise it is registered with the default ad view and mode 0.
        if (this.templateConfig.cardTransitionEnabled) {
            ViewTransitions.tagView(this.mediaCardLayout, (Integer) 18);
            ViewTransitions.registerView(this.rootView, this.mediaCardLayout, 8, this.adView, this.templateConfig.transitionMode);
            return;
        }
        ViewTransitions.registerView(this.rootView, this.mediaCardLayout, 8, InterstitialAd2.DEFAULT_AD_VIEW, 0);
    }

    @Override
    protected final void applyLayout(InterstitialAd2 interstitialAd2) {
        super.applyLayout(interstitialAd2);
        // Shrink mode clears the vertical margins, sets 24 dp height and makes the media
        // INVISIBLE, so it still reserves 24 dp.
        if (shouldShrinkMedia()) {
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.mediaView.getLayoutParams();
            marginLayoutParams2.topMargin = 0;
            marginLayoutParams2.bottomMargin = 0;
            marginLayoutParams2.height = DpUtils.dpToPx(this.rootView.getContext(), 24);
            this.mediaView.setLayoutParams(marginLayoutParams2);
            this.mediaView.setVisibility(4);
        }
        // These cached views are used later by the delayed expansion. The CTA layout is looked up
        // from the root view and the others from inside the card.
        this.mediaCardLayout = (RoundedFrameLayout) this.rootView.findViewById(ResourceIds.id.inter_media_ad_card_layout);
        this.infoContainer = (LinearLayout) this.mediaCardLayout.findViewById(ResourceIds.id.inter_media_ad_card_info_container);
        this.iconLayout = (RoundedFrameLayout) this.mediaCardLayout.findViewById(ResourceIds.id.inter_rounded_icon_layout);
        this.iconView = (ImageView) this.mediaCardLayout.findViewById(ResourceIds.id.inter_icon);
        this.titleView = (TextView) this.mediaCardLayout.findViewById(ResourceIds.id.inter_title);
        this.descriptionView = (TextView) this.mediaCardLayout.findViewById(ResourceIds.id.inter_description);
        this.ctaLayout = (RoundedFrameLayout) this.rootView.findViewById(ResourceIds.id.inter_btn_cta_layout);
        this.ctaButton = (Button) this.mediaCardLayout.findViewById(ResourceIds.id.inter_btn_cta);
        this.starView = (ImageView) this.mediaCardLayout.findViewById(ResourceIds.id.inter_star);
        // The card keeps its own top corner radii and takes its bottom radii from the CTA layout,
        // so the two bottoms round alike.
        this.mediaCardLayout.setCornerRadii(this.mediaCardLayout.getCornerRadiusTopLeft(), this.mediaCardLayout.getCornerRadiusTopRight(), this.ctaLayout.getCornerRadiusBottomLeft(), this.ctaLayout.getCornerRadiusBottomRight());
        View view = this.starView;
        if (view != null) {
            // The star bitmap uses the black color scheme; if creation returns null, the existing
            // image is left as it is.
            Bitmap starBitmap = InterstitialUtils.createStarBitmap(view.getContext(), this.adView, this.rating, ColorScheme.BLACK);
            if (starBitmap != null) {
                this.starView.setImageBitmap(starBitmap);
            }
        }
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) this.headerView.getLayoutParams();
        marginLayoutParams3.topMargin = DpUtils.dpToPx(this.headerView.getContext(), 0);
        this.headerView.setLayoutParams(marginLayoutParams3);
        this.textStyler.applyShadow(this.titleView);
        this.textStyler.applyShadow(this.descriptionView);
        this.textStyler.applyShadow(this.headerView);
    }
}
