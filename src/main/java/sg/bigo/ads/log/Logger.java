package sg.bigo.ads.log;

import android.util.Log;

/** The SDK's log, under the tag "BigoAds-" and the part's name. */
public final class Logger {
    private Logger() {
    }

    public static void log(String part, String message) {
        Log.i("BigoAds-" + part, message);
    }
}
