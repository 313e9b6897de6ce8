package sg.bigo.ads.imageload;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.common.utils.DpUtils;

/** A shown banner's animations: a shake, a tapping guide, and which views take clicks. */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    /** Puts a pulsing tap guide at the margins (left, top) over the container, for repeat taps. */
    public static void startGuideAnimation(View container, long duration, int repeat, int[] margins) {
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        FrameLayout guide = new FrameLayout(group.getContext());
        guide.setId(ResourceIds.id.inter_banner_click_guide_contain);
        int size = DpUtils.dpToPx(group.getContext(), 32);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.argb(160, 255, 255, 255));
        dot.setStroke(DpUtils.dpToPx(group.getContext(), 2), Color.DKGRAY);
        guide.setBackground(dot);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        if (margins != null && margins.length >= 2) {
            params.leftMargin = margins[0];
            params.topMargin = margins[1];
        }
        group.addView(guide, params);
        TranslateAnimation tap = new TranslateAnimation(0, 0, 0, size / 4f);
        tap.setDuration(Math.max(1, duration / Math.max(1, repeat * 2)));
        tap.setRepeatMode(Animation.REVERSE);
        tap.setRepeatCount(Math.max(0, repeat * 2 - 1));
        guide.startAnimation(tap);
    }

    /** Shakes the view repeat times within the duration. */
    public static void startAnimation(View view, long duration, int repeat) {
        if (view == null) {
            return;
        }
        RotateAnimation shake = new RotateAnimation(-2f, 2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setDuration(Math.max(1, duration / Math.max(1, repeat)));
        shake.setRepeatMode(Animation.REVERSE);
        shake.setRepeatCount(Math.max(0, repeat - 1));
        view.startAnimation(shake);
    }

    /** An attached view passes its clicks to the container; a detached one takes none. */
    public static void attachClickView(final ViewGroup container, View view, boolean attached) {
        if (attached) {
            view.setOnClickListener(v -> container.performClick());
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }
}
