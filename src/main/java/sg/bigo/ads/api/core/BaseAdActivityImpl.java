package sg.bigo.ads.api.core;

import android.app.Activity;
import android.content.Intent;

/** What an ad's screen does; the host activity hands it its lifecycle. */
public abstract class BaseAdActivityImpl {
    public final Activity hostActivity;

    protected BaseAdActivityImpl(Activity activity) {
        this.hostActivity = activity;
    }

    public void onStart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
