/*
 * Sub-interstitial that plays an ad followed by an end page and reports play events to a
 * PlayListener. onShowPage starts a delay countdown, reports play state 0 and prepares the end
 * page. startCountdown picks either the main duration or the companion duration and passes it to
 * startTimer. When that skip timer finishes while the ad is neither completed nor skipped and play
 * state is still 0, it finishes the listener and reports code 22. onShow and onPause resume and
 * pause the delay timer, and release cancels both timers.
 */
package sg.bigo.ads.subinterstitial;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.PairInterstitialAd;
import sg.bigo.ads.common.utils.Countdown;
import sg.bigo.ads.common.utils.TimeConfig;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.model.AdModel;
import sg.bigo.ads.result.EndpageResult;
import sg.bigo.ads.result.PlayResult;
import sg.bigo.ads.validation.AdValidator;

public final class EndpageInterstitial extends PairInterstitialAd implements InterstitialView {
  private final PlayListener listener;
  private Countdown timer;

  public EndpageInterstitial(@NonNull Activity activity, PlayListener listener) {
    super(activity);
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    int stage = getStage();
    // Stages 1, 2 and 3 share one layout; any other stage uses the superclass layout.
    return stage == 1 || stage == 2 || stage == 3 ? ResourceIds.layout.bigo_ad_activity_sub_interstitial_rich_video_1_3 : super.getLayoutId();
  }

  @Override
  public boolean canClose() {
    return checkCanClose(true);
  }

  @Override
  public void notifyPlayed(int code) {
    if (listener != null) {
      // Code 11 is forwarded with second argument 2; every other code is forwarded with 1.
      listener.onPlayed(code, code == 11 ? 2 : 1);
    }
  }

  @Override
  public void notifyPlayState(int state) {
    if (listener != null) {
      listener.onPlayState(state);
    }
  }

  @Override
  public boolean isDurationUnlimited() {
    // Only -2 counts as unlimited; other negative durations return false here.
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
    if (extras != null) {
      Pair<PlayResult, EndpageResult> pair = extras.getResults(adId);
      if (pair != null) {
        // 优先使用已就绪的第一个结果，未就绪的则触发加载
        PlayResult first = pair.first;
        // The first result is handed out only while it is enabled, ready and its shown flag is
        // false.
        if (first.enabled && first.isReady() && !first.shown) {
          first.markShown(1);
          return first.holder.view;
        }
        // A first result that is not ready starts loading, but the method still goes on to the
        // second result, so the end page can be shown meanwhile. Null is returned when neither
        // result can be used.
        if (!first.isReady()) {
          first.holder.load();
        }

        EndpageResult second = pair.second;
        if (second.enabled && second.isReady()) {
          second.markShown(1);
          return second.getView();
        }
        if (!second.isReady()) {
          second.load();
        }
      }
    }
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

    // Only a timer paused by onPause is started again; a running or absent timer is left as is.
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
  public void onPlayStage(int type) {
    // Stage callbacks are ignored while the end page is playing.
    if (!isPlayingEndpage()) {
      super.onPlayStage(type);
    }
  }

  @Override
  public void startCountdown() {
    // Assumes extras is set, and in companion mode that the model is non-null.
    AdModel model = extras.getAdModel();
    boolean useCompanion = companionFlag.get();
    int duration;
    if (!useCompanion) {
      duration = info.duration;
      // A negative main duration, such as the unlimited value -2, means no skip timer.
      if (duration < 0) {
        return;
      }
    } else {
      // In companion mode no skip timer starts when the model already has a companion.
      if (model.getCompanion() != null) {
        return;
      }
      if (info == null) {
        return;
      }

      duration = info.companionDuration;
      if (duration < 0) {
        return;
      }
    }
    startTimer(model, useCompanion, duration);
  }

  @Override
  public void onShowPage(int landing) {
    super.onShowPage(landing);

    if (info != null && adData != null) {
      // delaySeconds is widened to long before multiplying, so 5 gives a 5000 ms countdown that
      // ticks each second.
      timer = new Countdown(info.delaySeconds * (long) 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
          // When the delay ends with play state still 0 and the ad not blocked, the listener gets
          // onPlayed(0, 2).
          if (listener != null && getPlayState() == 0 && !AdValidator.isBlocked(adId)) {
            listener.onPlayed(0, 2);
          }
        }
      };
      timer.start();
    }

    // Play state 0 is reported after the delay timer starts and before the end page is prepared.
    notifyPlayState(0);

    prepareEndpage();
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

  @Override
  public void startTimer(AdModel model, boolean companion, int duration) {
    long millis;
    if (companion) {
      // A companion duration of 0 becomes 800 ms; any other companion value is converted by
      // TimeConfig. A main duration is in seconds, so 4 gives 4000 ms, and 0 becomes 500 ms so the
      // timer still fires.
      if (duration == 0) {
        millis = 800L;
      } else {
        millis = TimeConfig.instance.toMillis(duration);
      }
    } else {
      millis = duration * 1000L;
      if (millis == 0L) {
        millis = 500L;
      }
    }
    skipTimer = new Countdown(millis, 1000L) {
      @Override
      public void onFinish() {
        int state = getPlayState();
        // skipped is set before finishing, so a repeated onFinish cannot report again. The report
        // passes the current play type with code 22.
        if (!completed && !skipped
            && listener != null && !listener.isFinished() && state == 0) {
          skipped = true;
          listener.finish();
          extras.getReporter().report(null, getPlayType(), 22);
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

  @Override
  public boolean isCompanionFirst() {
    AdConfig adConfig = config;
    // True only when the config key endpage.companion_first is exactly 1. With no config, or
    // without the key, the default of 0 gives false.
    return adConfig != null && (1 == adConfig.getInt("endpage.companion_first", 0));
  }

  @Override
  public int getCountdownSeconds() {
    // Falls back to 5 when info is null or countdownSeconds is 0 or negative; for example, 0 gives
    // 5 and 8 gives 8.
    return info != null && info.countdownSeconds > 0 ? info.countdownSeconds : 5;
  }

  @Override
  public void replayEndpage() {
    // Replay is requested only when the end page is not already playing.
    if (extras != null && !isPlayingEndpage()) {
      extras.replay(adId);
    }
  }

  @Override
  public PlayResult getPlayResult() {
    Pair<PlayResult, EndpageResult> pair;
    if (extras != null) {
      pair = extras.getResults(adId);
      if (pair != null) {
        return pair.first;
      }
    }
    return null;
  }

  @Override
  public EndpageResult getEndpageResult() {
    Pair<PlayResult, EndpageResult> pair;
    if (extras != null) {
      pair = extras.getResults(adId);
      if (pair != null) {
        return pair.second;
      }
    }
    return null;
  }
}
