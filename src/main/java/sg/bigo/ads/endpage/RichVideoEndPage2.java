/*
 * Builds a rich-video end page whose ad card starts in a compact, collapsed form and later
 * animates into an expanded form. bindAdData looks up the card's child views and applies the
 * collapsed sizes, corners and text styles. startDelayedExpand posts a delayed task that begins a
 * ChangeBounds transition and then changes margins, corner radii, icon size and text styles, so
 * the framework animates from the old bounds to the new ones while CtaAnimator drives the CTA.
 * transitionDone, set by that task, stops updateCtaBackground from tinting the CTA. showEndPage
 * tags the card and registers it as clickable or not, depending on config.
 */
package sg.bigo.ads.endpage;

import android.graphics.Bitmap;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.ColorScheme;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.ad.interstitial.InterstitialUtils;
import sg.bigo.ads.animation.ViewAnimations;
import sg.bigo.ads.render.AdContext;
import sg.bigo.ads.base.ViewTransitions;
import sg.bigo.ads.callback.EndPageCallback;
import sg.bigo.ads.cta.CtaAnimator;
import sg.bigo.ads.card.CardConfig;
import sg.bigo.ads.validation.AdValidator;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.view.RoundedFrameLayout;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.ui.TransitionListenerAdapter;

public class RichVideoEndPage2 extends BaseMediaEndPage {

    /**
     * Becomes true when the delayed expansion starts; after that, updateCtaBackground leaves the
     * CTA color alone.
     */
    boolean transitionDone = false;
    /**
     * These view fields stay null until bindAdData runs, and startDelayedExpand and showEndPage
     * rely on them being set.
     */
    RoundedFrameLayout cardLayout;
    LinearLayout infoContainer;
    RoundedFrameLayout iconLayout;
    ImageView icon;
    TextView title;
    TextView description;
    RoundedFrameLayout ctaLayout;
    Button ctaButton;
    ImageView star;

    public RichVideoEndPage2(@NonNull AdContext adContext, int showSlot, @NonNull AdConfig adConfig,
                             @NonNull CardConfig cardConfig, @Nullable EndPageCallback callback) {
        super(adContext, showSlot, adConfig, cardConfig, callback);
    }

    @Override
    protected final int getLayoutId() {
        return ResourceIds.layout.bigo_ad_activity_interstitial_rich_video_end_8;
    }

    @Override
    protected final void bindAdData(InterstitialAd2 adData) {
        super.bindAdData(adData);
        // In the collapsed state the spacer is a fixed, invisible 24dp gap with no margins; the
        // expansion later shrinks it to 16dp.
        if (hasSpacer()) {
            ViewGroup.MarginLayoutParams spacerParams = (ViewGroup.MarginLayoutParams) spacer.getLayoutParams();
            spacerParams.topMargin = 0;
            spacerParams.bottomMargin = 0;
            spacerParams.height = DpUtils.dpToPx(rootView.getContext(), 24);
            spacer.setLayoutParams(spacerParams);
            spacer.setVisibility(View.INVISIBLE);
        }
        cardLayout = rootView.findViewById(ResourceIds.id.inter_media_ad_card_layout);
        infoContainer = cardLayout.findViewById(ResourceIds.id.inter_media_ad_card_info_container);
        iconLayout = cardLayout.findViewById(ResourceIds.id.inter_rounded_icon_layout);
        icon = cardLayout.findViewById(ResourceIds.id.inter_icon);
        title = cardLayout.findViewById(ResourceIds.id.inter_title);
        description = cardLayout.findViewById(ResourceIds.id.inter_description);
        // ctaLayout is looked up from rootView, while the other card views are searched only
        // inside cardLayout.
        ctaLayout = rootView.findViewById(ResourceIds.id.inter_btn_cta_layout);
        ctaButton = cardLayout.findViewById(ResourceIds.id.inter_btn_cta);
        star = cardLayout.findViewById(ResourceIds.id.inter_star);
        // The card keeps its own top corner radii but takes its bottom radii from the CTA layout,
        // so their bottom edges match; the expansion later replaces all four with 12dp.
        cardLayout.setCornerRadii(
                cardLayout.getCornerRadiusTopLeft(),
                cardLayout.getCornerRadiusTopRight(),
                ctaLayout.getCornerRadiusBottomLeft(),
                ctaLayout.getCornerRadiusBottomRight()
        );
        // If no star bitmap can be created, the star keeps its layout image, and the expansion
        // still makes it visible.
        if (star != null) {
            final Bitmap star5 = InterstitialUtils.createStarBitmap(star.getContext(), adContext, adType, ColorScheme.BLACK);
            if (star5 != null) {
                star.setImageBitmap(star5);
            }
        }
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) footer.getLayoutParams();
        containerParams.topMargin = DpUtils.dpToPx(footer.getContext(), 0);
        footer.setLayoutParams(containerParams);
        // The collapsed text styles set here are swapped for expanded ones on title and
        // description inside the delayed task.
        textHelper.applyCollapsedStyle(title);
        textHelper.applyCollapsedStyle(description);
        textHelper.applyCollapsedStyle(footer);
    }

    @Override
    protected final void attachExtraView(View adData) {
        // Does nothing when there is no view or no attacher; otherwise only the view with the
        // extra id is attached, at position 0.
        if (adData == null || extraAttacher == null) {
            return;
        }
        View extra = adData.findViewById(ResourceIds.id.inter_media_ad_extra);
        if (extra != null) {
            extraAttacher.attach(extra, 0);
        }
    }

    @Override
    protected final void startDelayedExpand(@NonNull InterstitialAd2 adData, int effectiveDelay) {
        super.startDelayedExpand(adData, effectiveDelay);
        // Pixel sizes are computed once before posting, so the task reuses them: 12dp corners,
        // 16dp padding, 20dp CTA gap and a 72dp icon.
        final int defaultCorner = DpUtils.dpToPx(rootView.getContext(), 12);
        final int defaultPadding = DpUtils.dpToPx(rootView.getContext(), 16);
        final int topMargin = DpUtils.dpToPx(rootView.getContext(), 20);
        final int iconSize = DpUtils.dpToPx(rootView.getContext(), 72);
        // The delay is in seconds and is at least 1. For example, an effectiveDelay of 0 waits
        // 1000 ms, and 3 waits 3000 ms.
        final int delay = Math.max(/* least 1 second */1, effectiveDelay);
        // This two-slot array is shared with CtaAnimator; only slot 0 is written in this class,
        // when the card transition ends.
        final boolean[] cardDone = {false, false}; // 表示卡片动画是否完成
        // ctaParam.first is passed to CtaAnimator when the expansion starts, and ctaParam.second
        // is passed at both start and end.
        final Pair<Integer, Boolean> ctaParam = getCtaAnimParams(adData); // 控制 CTA 动画及交互的参数
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the ad has become invalid by the time the task runs, the page is left
                // collapsed and transitionDone stays false.
                if (AdValidator.isInvalid(adContext)) {
                    return;
                }
                transitionDone = true;
                final TransitionSet transitionSet = new TransitionSet();
                final Transition changeBounds = new ChangeBounds();
                transitionSet.addTransition(changeBounds);
                transitionSet.addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                        onExpandStart();
                        // The info container's animation uses the transition's own duration, so
                        // both finish together.
                        ViewAnimations.animate(infoContainer, -1,
                                new ViewAnimations.AnimationListener() {
                                    @Override
                                    public long getDuration() {
                                        return transition.getDuration();
                                    }
                                });
                        CtaAnimator.onExpandStart(ctaLayout, ctaButton, ctaParam.first, cardDone, ctaParam.second,
                                transition.getDuration());
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        onExpandEnd();
                        // The card is marked done before CtaAnimator is told the expansion ended.
                        cardDone[0] = true;
                        CtaAnimator.onExpandEnd(ctaLayout, cardDone[0], cardDone[1], ctaParam.second);
                    }
                });
                // The delayed transition must begin before the layout changes below, so that
                // ChangeBounds records the start bounds and animates the changes on the next
                // layout pass.
                TransitionManager.beginDelayedTransition(rootView, transitionSet);
                cardLayout.setCornerRadius(defaultCorner);
                if (hasSpacer()) {
                    ViewGroup.LayoutParams spacerParams = spacer.getLayoutParams();
                    spacerParams.height = defaultPadding;
                    spacer.setLayoutParams(spacerParams);
                }
                // Each child gets 16dp side margins, the first child a 16dp top margin and the
                // last a 16dp bottom margin. The CTA layout's top margin is then forced to 20dp,
                // even if it is the first child. For example, with three children ending in the
                // CTA, child 0 gets top 16 and the CTA gets top 20 and bottom 16.
                int childCount = infoContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = infoContainer.getChildAt(i);
                    LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                    containerParams.leftMargin = defaultPadding;
                    containerParams.rightMargin = defaultPadding;
                    if (i == 0) {
                        containerParams.topMargin = defaultPadding;
                    }
                    if (i == childCount - 1) {
                        containerParams.bottomMargin = defaultPadding;
                    }
                    if (child.getId() == ResourceIds.id.inter_btn_cta_layout) {
                        containerParams.topMargin = topMargin;
                    }
                    child.setLayoutParams(containerParams);
                }
                // The icon's rounded frame uses the 16dp value as its corner radius, and the icon
                // grows to 72dp square.
                iconLayout.setCornerRadius(defaultPadding);
                ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
                iconParams.height = iconSize;
                iconParams.width = iconSize;
                icon.setLayoutParams(iconParams);
                textHelper.applyExpandedStyle(title);
                textHelper.applyExpandedStyle(description);
                title.setTextColor(InterstitialStyle.TEXT_COLOR);
                description.setTextColor(InterstitialStyle.TEXT_COLOR);
                star.setVisibility(View.VISIBLE);
            }
        }, delay * 1000L);
    }

    @Override
    protected final void updateCtaBackground(double boundValueRate) {
        super.updateCtaBackground(boundValueRate);
        // Before expansion the CTA shows one of two translucent colors picked by the rate. For
        // example, 3.0 gets the first color and 3.5 the second.
        if (!transitionDone) {
            if (boundValueRate <= 3) {
                if (ctaButton == null) {
                    return;
                }
                ctaButton.setBackgroundColor(0x33202124);
            } else {
                if (ctaButton == null) {
                    return;
                }
                ctaButton.setBackgroundColor(0x33FFFFFF);
            }
        }
    }

    @Override
    protected final void showEndPage(int state, boolean animated, boolean returnClicked) {
        super.showEndPage(state, animated, returnClicked);
        final AdConfig config = adConfig;
        // A missing config counts as clickable; otherwise only the exact value 1 enables clicks.
        final boolean clickEnabled = config == null
                || config.getInt("endpage.ad_component_clickable_switch") == 1;
        // The card is tagged with 18 whether or not it is registered as clickable.
        ViewTransitions.tagView(cardLayout, 18);
        if (clickEnabled) {
            // When clickable, the card is registered with the real ad and the page state;
            // otherwise it is registered with NONE and 0.
            ViewTransitions.registerView(container, cardLayout, 8, adContext, state);
        } else {
            ViewTransitions.registerView(container, cardLayout, 8, InterstitialAd2.NONE, 0);
        }
    }
}
