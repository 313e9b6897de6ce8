package sg.bigo.ads.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/** The entrances of a page's views: -1 a fade, 1 a zoom, 2 a slide up, any other a fade. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void animate(View view, final int type, final AnimationListener listener) {
        if (view == null) {
            return;
        }
        Animation animation;
        if (type == 1) {
            animation = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else if (type == 2) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        } else {
            animation = new AlphaAnimation(0f, 1f);
        }
        long duration = listener != null ? listener.getDuration() : 500L;
        // A transition without a duration of its own reports -1: it runs for the default 300 ms.
        animation.setDuration(duration < 0 ? 300L : duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (listener != null) {
                    listener.onFinish(type);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    /** Hears the end of an entrance; its length is half a second unless overridden. */
    public static class AnimationListener {
        public void onFinish(int type) {
        }

        public long getDuration() {
            return 500L;
        }
    }
}
