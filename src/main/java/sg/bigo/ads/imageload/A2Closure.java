package sg.bigo.ads.imageload;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

/** Draws the eye to a shown ad's call to action: the button pulses three times. */
public final class A2Closure implements Runnable {
    final Button button;

    public A2Closure(Button button) {
        this.button = button;
    }

    @Override
    public void run() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(400);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(5);
        button.startAnimation(pulse);
    }
}
