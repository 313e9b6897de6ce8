/*
 * Base for ad activities that a host activity delegates to. The constructor looks up the ad by the
 * id in the launching intent. The lifecycle callbacks do nothing by default, and onDestroy
 * releases the landing controller when an ad was found.
 */
package sg.bigo.ads.info;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sg.bigo.ads.adapter.AdValidator;
import sg.bigo.ads.api.core.BaseAdActivityImpl;
import sg.bigo.ads.controller.landing.LandingController;

public abstract class BaseAdActivity<T extends AdValidator<?, ?>> extends BaseAdActivityImpl {
    @Nullable
    public T ad;
    protected BaseAdActivity(@NonNull Activity activity) {
        super(activity);
        try {
            // A missing extra looks up id -1. Any exception during the lookup is swallowed and
            // leaves ad null.
            ad = (T) LandingController.findAd(hostActivity.getIntent().getIntExtra("ad_identifier", -1));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public final void onActivityResult(int cmd, int code, Intent intent) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Subclasses that override onDestroy must call super so the release still happens.
        if (ad != null) {
            LandingController.release();
        }
    }
}
