package sg.bigo.ads.ad.interstitial;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import sg.bigo.ads.log.Logger;
import sg.bigo.ads.model.AdModel;
import sg.bigo.ads.result.EndpageResult;
import sg.bigo.ads.result.PlayResult;
import sg.bigo.ads.stats.StatsManager;

/** A fullscreen ad's extras: its model, the results shown after it per ad id, and its play events (stats "play"). */
public final class JsonEventSender {
    private final Map<Integer, Pair<PlayResult, EndpageResult>> results = new HashMap<>();
    private final AdModel adModel = new AdModel();
    private final Reporter reporter = new Reporter();

    public AdModel getAdModel() {
        return adModel;
    }

    public synchronized void setResults(int adId, PlayResult play, EndpageResult endpage) {
        results.put(adId, Pair.create(play, endpage));
    }

    public synchronized Pair<PlayResult, EndpageResult> getResults(int adId) {
        return results.get(adId);
    }

    /** The ad's results may be shown again. */
    public synchronized void replay(int adId) {
        Pair<PlayResult, EndpageResult> pair = results.get(adId);
        if (pair != null) {
            if (pair.first != null) {
                pair.first.shown = false;
            }
            if (pair.second != null) {
                pair.second.shown = false;
            }
        }
    }

    public Reporter getReporter() {
        return reporter;
    }

    public final class Reporter {
        /** A play event: the play type and the action (22: closed by its timer). */
        public void report(Object extra, int playType, int action) {
            JSONObject event = new JSONObject();
            try {
                event.put("play_type", playType).put("action", action).put("extra", String.valueOf(extra));
            } catch (JSONException ignored) {
            }
            Logger.log("Interstitial", "play event " + event);
            StatsManager.getInstance().record("play", event);
        }
    }
}
