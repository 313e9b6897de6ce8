package io.privonor.wave;

import android.view.View;

/**
 * Receives callbacks about an ad view.
 */
public interface AdWaveListener {

    /**
     * Fired when an ad is ready to be shown.
     */
    void onReady();

    /**
     * Fired when an ad View was attached.
     *
     * @param adView The View that was attached.
     */
    void onViewAttached(View adView);

    /**
     * Fired when the state changes.
     */
    void onStateChanged(ViewEvent state);

    /**
     * Fired when an event is available.
     */
    void onEventReceived(CustomEvent state);

    /**
     * Fired when an ad is closed.
     */
    void onClose();
}
