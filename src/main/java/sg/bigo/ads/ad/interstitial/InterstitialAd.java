package sg.bigo.ads.ad.interstitial;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.adapter.AdValidator;
import sg.bigo.ads.common.utils.Countdown;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.info.BaseAdActivity;
import sg.bigo.ads.subinterstitial.InterstitialView;

/**
 * A fullscreen ad's controller on its host screen: shows the ad, counts its duration down, then
 * marks it played and shows the view that follows it (its end view), if it has one.
 */
public class InterstitialAd extends BaseAdActivity<AdValidator<?, ?>> {
    public static final int PLAYING = 0;
    public static final int PLAYED = 1;
    public static final int END_VIEW = 2;

    protected final int adId;
    protected InterstitialInfo info;
    protected InterstitialAd2 adData;
    protected JsonEventSender extras;
    protected AdConfig config;
    protected Countdown skipTimer;
    protected boolean completed;
    protected boolean skipped;
    private int playState = PLAYING;

    public InterstitialAd(@NonNull Activity activity) {
        super(activity);
        adId = hostActivity.getIntent().getIntExtra("ad_identifier", -1);
        if (ad != null) {
            adData = ad.adData;
            extras = ad.extras;
            config = ad.config;
        }
        info = createAd();
    }

    /** The timings of the ad found, or none (zero delay, no duration). */
    @NonNull
    public InterstitialInfo createAd() {
        InterstitialInfo created = new InterstitialInfo();
        if (ad != null) {
            created.delaySeconds = ad.info.delaySeconds;
            created.duration = ad.info.duration;
            created.companionDuration = ad.info.companionDuration;
            created.countdownSeconds = ad.info.countdownSeconds;
        }
        return created;
    }

    public int getLayoutId() {
        return ResourceIds.layout.bigo_ad_activity_interstitial;
    }

    public int getStage() {
        return ad != null ? ad.stage : 0;
    }

    public int getPlayState() {
        return playState;
    }

    protected void setPlayState(int state) {
        playState = state;
    }

    public boolean isCompleted() {
        return completed;
    }

    /** Closing waits for the end of the play when asked to. */
    protected boolean checkCanClose(boolean afterPlay) {
        return !afterPlay || completed || skipped;
    }

    public boolean isUnlimited() {
        return info != null && info.duration == -2;
    }

    /** Shows the ad's page and binds its title, description and call to action, then counts down. */
    public void onShowPage(int landing) {
        hostActivity.setContentView(getLayoutId());
        View root = hostActivity.findViewById(android.R.id.content);
        if (adData != null && root != null) {
            setText(root.findViewById(ResourceIds.id.inter_title), adData.title);
            setText(root.findViewById(ResourceIds.id.inter_description), adData.description);
            View cta = root.findViewById(ResourceIds.id.inter_btn_cta);
            setText(cta, adData.callToAction);
            if (cta instanceof Button) {
                cta.setOnClickListener(v -> adData.performClick(v, 7));
            }
        }
        startCountdown();
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    /** Closes the ad by itself once its duration (seconds; 0 is half a second) has passed. */
    public void startCountdown() {
        if (info == null || info.duration < 0) {
            return;
        }
        long millis = info.duration == 0 ? 500L : info.duration * 1000L;
        skipTimer = new Countdown(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onCountdownEnd();
            }
        };
        skipTimer.start();
    }

    /** The play is over: the ad counts as played and its end view, if any, is shown. */
    public void onCountdownEnd() {
        if (completed) {
            return;
        }
        completed = true;
        playState = PLAYED;
        View endView = getFollowingView();
        if (endView != null) {
            hostActivity.setContentView(endView);
            playState = END_VIEW;
        }
    }

    protected View getFollowingView() {
        return this instanceof InterstitialView ? ((InterstitialView) this).getEndView() : null;
    }

    /** The user skips the play: its end comes at once. */
    public void skipRender() {
        skipped = true;
        onCountdownEnd();
    }

    public void onShow() {
    }

    @Override
    public void onResume() {
        onShow();
    }

    public void release() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
