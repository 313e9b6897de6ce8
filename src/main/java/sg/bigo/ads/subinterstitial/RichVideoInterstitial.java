/*
 * Rich-video interstitial that reports to a PlayListener and has no end page, since getEndView
 * returns null. onShowPage starts a delay countdown. If play state is still 0 when it ends and the
 * ad is not blocked, it reports the play with code 0 and ends the countdown. startCountdown runs a
 * skip timer from info.duration that finishes the listener and reports type 8 with code 22.
 * onShow, onPause and release resume, pause and cancel the timers.
 */
package sg.bigo.ads.subinterstitial;

import android.app.Activity;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd;
import sg.bigo.ads.common.utils.Countdown;
import sg.bigo.ads.validation.AdValidator;

public final class RichVideoInterstitial extends InterstitialAd implements InterstitialView {

  private final PlayListener listener;

  public RichVideoInterstitial(@NonNull Activity activity, PlayListener listener) {
    super(activity);
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    int stage = getStage();
    return stage == 1 || stage == 2 || stage == 3 ? ResourceIds.layout.bigo_ad_activity_sub_interstitial_rich_video_1_3 : super.getLayoutId();
  }

  @Override
  public boolean canClose() {
    return checkCanClose(true);
  }

  @Override
  public void notifyPlayed(int code) {
    if (listener != null) {
      // Every code is forwarded with second argument 2, whereas EndpageInterstitial uses 1 for
      // codes other than 11.
      listener.onPlayed(code, 2);
    }
  }

  @Override
  public void notifyPlayState(int state) {
    if (listener != null) {
      listener.onPlayState(state);
    }
  }

  @Override
  public boolean isUnlimited() {
    return info.duration == -2;
  }

  @Override
  public boolean isSkippable() {
    return false;
  }

  @Override
  public boolean isEndpageSkipped() {
    return false;
  }

  @Override
  public View getEndView() {
    return null;
  }

  @Override
  public void onVisible() {

  }

  @Override
  public void onHidden() {

  }

  @Override
  public void onShow() {
    super.onShow();

    // Restarts only a timer that onPause paused.
    if (timer != null && timer.isPaused()) {
      timer.start();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (timer != null && !timer.isPaused()) {
      timer.pause();
    }
  }

  @Override
  public void release() {
    super.release();

    if (timer != null) {
      timer.cancel();
      timer = null;
    }

    if (skipTimer != null) {
      skipTimer.cancel();
      skipTimer = null;
    }
  }

  /**
   * Delay countdown created by onShowPage; it is null before that call and after release.
   */
  private Countdown timer;

  @Override
  public void onShowPage(int landing) {
    super.onShowPage(landing);

    if (info != null && adData != null) {
      // delaySeconds is widened to long before multiplying, so 5 gives a 5000 ms countdown.
      timer = new Countdown(info.delaySeconds * (long) 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
          // 延时结束且仍处于初始播放状态时，视为播放完成
          if (!AdValidator.isBlocked(adId) && getPlayState() == 0) {
            notifyPlayed(0);
            // notifyPlayed runs before onCountdownEnd, so the listener hears about completion
            // first.
            onCountdownEnd();
          }
        }
      };
      timer.start();
    }

    notifyPlayState(0);
  }

  @Override
  public void startCountdown() {
    // Converts seconds to milliseconds. A negative value, such as the unlimited -2, starts no skip
    // timer, and 0 becomes 500 ms so the timer still fires.
    long duration = info.duration * 1000L;
    if (duration < 0L) {
      return;
    }
    if (duration == 0L) {
      duration = 500L;
    }

    skipTimer = new Countdown(duration, 1000L) {
      @Override
      public void onFinish() {
        // Unlike EndpageInterstitial, play state is not checked here. skipped is set before
        // finishing, so a later onFinish cannot report twice.
        if (!completed && !skipped
            && listener != null && !listener.isFinished()) {
          skipped = true;
          listener.finish();
          // The report always uses play type 8 with code 22.
          extras.getReporter().report(null, 8, 22);
        }
      }

      @Override
      public void onTick(long l) {
      }
    };

    skipTimer.start();
  }

  @Override
  public ValueCallback<Double> getPriceCallback() {
    return listener.priceCallback();
  }
}
