package sg.bigo.ads.tracking;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.stats.StatsManager;

/** The SDK's own errors: logged, and recorded as "error" stats events once stats run. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(int code, int subCode, String message) {
        Log.e("BigoAds", code + "/" + subCode + ": " + message);
        JSONObject event = new JSONObject();
        try {
            event.put("code", code).put("sub", subCode).put("msg", message);
        } catch (JSONException ignored) {
        }
        StatsManager.getInstance().record("error", event);
    }
}
