/*
 * Callbacks an ad presenter invokes as an ad fails, emits a custom event or moves through its
 * ready, open, pause, resume and close stages; the rewarded sub-interface adds a completion
 * callback, the plain one adds nothing.
 */
package io.privonor.wave;

public interface AdPresenterListenerHolder
{

    void onBinary(AdError adError);

    void onText(CustomEvent event);

    void onReady();

    void onOpen();

    void onPause();

    void onResume();

    void onClose();

    interface PlainFullscreenListener extends AdPresenterListenerHolder
    {
    }

    interface RewardedFullscreenListener extends AdPresenterListenerHolder
    {
        void onComplete();
    }
}
