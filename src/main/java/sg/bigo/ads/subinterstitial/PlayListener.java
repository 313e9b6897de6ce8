package sg.bigo.ads.subinterstitial;

import android.webkit.ValueCallback;

/** The screen that hosts a fullscreen ad hears of its play through this. */
public interface PlayListener {
    /** code 0 is a normal end; type 2 means the ad has played. */
    void onPlayed(int code, int type);

    void onPlayState(int state);

    boolean isFinished();

    void finish();

    ValueCallback<Double> priceCallback();
}
