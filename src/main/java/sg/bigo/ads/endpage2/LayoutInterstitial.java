/*
 * Interstitial ad variant that writes the integer given at construction into the delaySeconds
 * field of each InterstitialInfo it creates, and gives skipRender an empty body.
 */
package sg.bigo.ads.endpage2;

import android.app.Activity;

import androidx.annotation.NonNull;

import sg.bigo.ads.ad.interstitial.InterstitialAd;
import sg.bigo.ads.ad.interstitial.InterstitialInfo;

public final class LayoutInterstitial extends InterstitialAd {

  /**
   * Stays 0 when the one-argument constructor is used, so createAd then sets delaySeconds to 0.
   */
  private int layoutId;

  public LayoutInterstitial(@NonNull Activity activity) {
    super(activity);
  }

  public LayoutInterstitial(@NonNull Activity activity, int layoutId) {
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
}
