/*
 * Pair-based interstitial that writes its constructor integer into the delaySeconds field of each
 * InterstitialInfo it creates and also uses it as the play timer delay in seconds. Its play and
 * end-page results come from the pair that extras returns for adId. Both result getters return
 * null when extras or that pair is missing.
 */
package sg.bigo.ads.endpage2;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;

import sg.bigo.ads.ad.interstitial.InterstitialInfo;
import sg.bigo.ads.ad.interstitial.PairInterstitialAd;
import sg.bigo.ads.result.EndpageResult;
import sg.bigo.ads.result.PlayResult;

public final class PairInterstitial extends PairInterstitialAd {

  private int layoutId;

  public PairInterstitial(@NonNull Activity activity) {
    super(activity);
  }

  public PairInterstitial(@NonNull Activity activity, int layoutId) {
    super(activity);
    this.layoutId = layoutId;
  }

  @NonNull
  @Override
  public InterstitialInfo createAd() {
    InterstitialInfo info = super.createAd();
    info.delaySeconds = layoutId;
    return info;
  }

  @Override
  public void skipRender() {
  }

  @Override
  public PlayResult getPlayResult() {
    if (extras != null) {
      Pair<PlayResult, EndpageResult> pair = extras.getResults(adId);
      if (pair != null) {
        return pair.first;
      }
    }
    return null;
  }

  @Override
  public EndpageResult getEndpageResult() {
    if (extras != null) {
      Pair<PlayResult, EndpageResult> pair = extras.getResults(adId);
      if (pair != null) {
        return pair.second;
      }
    }
    return null;
  }

  @Override
  public void onPlayDelay() {
    super.onPlayDelay();
    // Converts seconds to milliseconds in long arithmetic, so 3 becomes 3000 without int overflow.
    // It runs after the superclass handler, so this delay is the last one set.
    playTimer.setDelay(layoutId * 1000L);
  }

  @Override
  public void replayEndpage() {
    if (extras != null) {
      // Replay is skipped silently when extras is null.
      extras.replay(adId);
    }
  }
}
