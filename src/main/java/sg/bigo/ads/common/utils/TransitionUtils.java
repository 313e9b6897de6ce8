package sg.bigo.ads.common.utils;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** A bounds change whose start values the subclass may move before the animator is made. */
    public abstract static class Callback extends ChangeBounds {
        public abstract void adjustEndValues(TransitionValues values, TransitionValues targetValues);

        @Override
        public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
            if (startValues != null && endValues != null
                    && endValues.values.get("android:changeBounds:bounds") != null) {
                adjustEndValues(startValues, endValues);
            }
            return super.createAnimator(sceneRoot, startValues, endValues);
        }
    }

    public abstract static class AnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
