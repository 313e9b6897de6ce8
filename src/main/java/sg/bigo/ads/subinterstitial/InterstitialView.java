package sg.bigo.ads.subinterstitial;

import android.view.View;
import android.webkit.ValueCallback;

/** A fullscreen ad that reports its play to a PlayListener and gives the view shown after it. */
public interface InterstitialView {
    boolean canClose();

    void notifyPlayed(int code);

    void notifyPlayState(int state);

    boolean isUnlimited();

    boolean isSkippable();

    boolean isEndpageSkipped();

    View getEndView();

    void onVisible();

    void onHidden();

    void startCountdown();

    ValueCallback<Double> getPriceCallback();
}
