package sg.bigo.ads.ad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import sg.bigo.ads.model.AdModel;
import sg.bigo.ads.result.EndpageResult;
import sg.bigo.ads.result.PlayResult;
import sg.bigo.ads.subinterstitial.InterstitialView;

/**
 * A fullscreen ad played with a pair of results after it: the play result (a companion) and the
 * end page. After the play delay it moves to its end stage and shows the first result ready.
 */
public class PairInterstitialAd extends InterstitialAd {
    protected final AtomicBoolean companionFlag = new AtomicBoolean(false);
    protected final PlayTimer playTimer = new PlayTimer();

    public PairInterstitialAd(@NonNull Activity activity) {
        super(activity);
    }

    public PlayResult getPlayResult() {
        return null;
    }

    public EndpageResult getEndpageResult() {
        return null;
    }

    @Override
    public void onShowPage(int landing) {
        companionFlag.set(isCompanionFirst());
        super.onShowPage(landing);
        onPlayDelay();
        playTimer.start(() -> onPlayStage(END_VIEW));
    }

    /** The play lasts the ad's delay (seconds). */
    public void onPlayDelay() {
        playTimer.setDelay(info != null ? info.delaySeconds * 1000L : 0L);
    }

    /** Moving to the end stage ends the play and shows the first result that is ready. */
    public void onPlayStage(int stage) {
        if (stage == END_VIEW) {
            onCountdownEnd();
        }
    }

    @Override
    protected View getFollowingView() {
        if (this instanceof InterstitialView) {
            return super.getFollowingView();
        }
        prepareEndpage();
        PlayResult play = getPlayResult();
        if (play != null && play.enabled && play.isReady() && !play.shown) {
            play.markShown(1);
            return play.holder.view;
        }
        EndpageResult endpage = getEndpageResult();
        if (endpage != null && endpage.enabled && endpage.isReady()) {
            endpage.markShown(1);
            return endpage.getView();
        }
        return null;
    }

    /** Makes the results' views that are not made yet. */
    public void prepareEndpage() {
        PlayResult play = getPlayResult();
        if (play != null && !play.isReady()) {
            play.holder.load();
        }
        EndpageResult endpage = getEndpageResult();
        if (endpage != null && !endpage.isReady()) {
            endpage.load();
        }
    }

    public void replayEndpage() {
        if (extras != null) {
            extras.replay(adId);
        }
    }

    public boolean isPlayingEndpage() {
        return getPlayState() == END_VIEW;
    }

    /** After the duration (seconds) the ad counts as skipped and its screen closes. */
    public void startTimer(AdModel model, boolean companion, int duration) {
        playTimer.handler.postDelayed(() -> {
            if (!completed && !skipped) {
                skipped = true;
                hostActivity.finish();
            }
        }, duration * 1000L);
    }

    /** 2 while the companion plays first, 1 otherwise. */
    public int getPlayType() {
        return companionFlag.get() ? 2 : 1;
    }

    public ValueCallback<Double> getPriceCallback() {
        return null;
    }

    public boolean isCompanionFirst() {
        return false;
    }

    public int getCountdownSeconds() {
        return 5;
    }

    public boolean isDurationUnlimited() {
        return false;
    }

    @Override
    public boolean isUnlimited() {
        return isDurationUnlimited();
    }

    @Override
    public void release() {
        super.release();
        playTimer.cancel();
    }

    /** Runs the end of the play after its delay, on the main thread. */
    protected static final class PlayTimer {
        final Handler handler = new Handler(Looper.getMainLooper());
        private long delayMs;
        private Runnable pending;

        public void setDelay(long delayMs) {
            this.delayMs = delayMs;
        }

        void start(Runnable onEnd) {
            cancel();
            pending = onEnd;
            handler.postDelayed(onEnd, delayMs);
        }

        void cancel() {
            if (pending != null) {
                handler.removeCallbacks(pending);
                pending = null;
            }
        }
    }
}
