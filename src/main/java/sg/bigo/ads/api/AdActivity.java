package sg.bigo.ads.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.ValueCallback;

import sg.bigo.ads.ad.interstitial.InterstitialAd;
import sg.bigo.ads.adapter.AdValidator;
import sg.bigo.ads.controller.landing.LandingController;
import sg.bigo.ads.endpage2.LayoutInterstitial;
import sg.bigo.ads.endpage2.PairInterstitial;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.subinterstitial.EndpageInterstitial;
import sg.bigo.ads.subinterstitial.PlayListener;
import sg.bigo.ads.subinterstitial.RichVideoInterstitial;

/**
 * The screen of a fullscreen ad: it finds the ad by the "ad_identifier" extra, builds the ad's
 * controller by its style and hands it the screen's lifecycle. It hears the controller's play.
 */
public class AdActivity extends Activity implements PlayListener {
    InterstitialAd controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdValidator<?, ?> ad = LandingController.findAd(getIntent().getIntExtra("ad_identifier", -1));
        if (ad == null) {
            finish();
            return;
        }
        switch (ad.style) {
            case AdValidator.STYLE_END_PAGE:
                controller = new EndpageInterstitial(this, this);
                break;
            case AdValidator.STYLE_LAYOUT:
                controller = new LayoutInterstitial(this);
                break;
            case AdValidator.STYLE_PAIR:
                controller = new PairInterstitial(this);
                break;
            default:
                controller = new RichVideoInterstitial(this, this);
                break;
        }
        controller.onShowPage(0);
    }

    public InterstitialAd getController() {
        return controller;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (controller != null) {
            controller.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (controller != null) {
            controller.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (controller != null) {
            controller.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    /** The back key closes the ad only once it may be closed. */
    @Override
    public void onBackPressed() {
        if (controller == null || !(controller instanceof sg.bigo.ads.subinterstitial.InterstitialView)
                || ((sg.bigo.ads.subinterstitial.InterstitialView) controller).canClose()) {
            super.onBackPressed();
        }
    }

    /** A played ad (type 2) ends its play: its end view follows. */
    @Override
    public void onPlayed(int code, int type) {
        Logger.log("Interstitial", "played, code " + code + ", type " + type);
        if (type == 2 && controller != null) {
            controller.onCountdownEnd();
        }
    }

    @Override
    public void onPlayState(int state) {
        Logger.log("Interstitial", "play state " + state);
    }

    @Override
    public boolean isFinished() {
        return isFinishing();
    }

    @Override
    public ValueCallback<Double> priceCallback() {
        return price -> Logger.log("Interstitial", "price " + price);
    }
}
