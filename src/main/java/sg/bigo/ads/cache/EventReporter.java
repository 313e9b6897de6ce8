/*
 * Uploads all events through one EventStorage, sending each batch as a JSON array under the
 * "events" key. Impression and clicked events trigger an immediate flush. Other events flush at
 * once when the cache reaches maxCount, and otherwise after flushDelay through a single pending
 * delayed task. Upload callbacks hop back onto TaskScheduler. A failure returns the batch to the
 * cache and reschedules; a success deletes its rows, refills from disk and reschedules if anything
 * is left. Nothing is sent while the app config has no report token.
 */
package sg.bigo.ads.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.api.AppConfig;
import sg.bigo.ads.api.EventUploader;
import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.model.StatEvent;
import sg.bigo.ads.net.NetworkUtils;
import sg.bigo.ads.thread.TaskScheduler;

public final class EventReporter {

    @NonNull
    public final EventStorage storage;
    /**
     * Non-null while a delayed flush is pending; scheduleFlush uses it to keep at most one timer.
     */
    TaskScheduler.ScheduledTask flushTask;
    private final EventConfig config;
    private final EventUploader uploader;
    final AppConfig appConfig;
    final Context context;

    public EventReporter(Context context, EventConfig config, EventUploader uploader, AppConfig appConfig) {
        this.flushTask = null;
        this.context = context;
        this.storage = new EventStorage(config);
        this.config = config;
        this.uploader = uploader;
        this.appConfig = appConfig;
    }

    public final void recordEvent(@NonNull final String event, @NonNull final JSONObject object) {
        TaskScheduler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                StatEvent statEvent = new StatEvent(event, object.toString());
                EventReporter.this.storage.addEvent(statEvent);
                String config = EventReporter.this.appConfig.getReportToken();
                if (TextUtils.isEmpty(config)) {
                    return;
                }
                // Events other than impression and clicked are batched; those two go straight to
                // flushEvents below.
                if (!"impression".equals(event) && !"clicked".equals(event)) {
                    statEvent.toString();
                    int cachedCount = EventReporter.this.storage.getCachedCount();
                    if (cachedCount >= EventReporter.this.config.maxCount) {
                        EventReporter.this.flushEvents();
                        return;
                    }
                    if (EventReporter.this.storage.isCacheEmpty()) {
                        return;
                    }
                    EventReporter.this.scheduleFlush();
                    return;
                }
                statEvent.toString();
                EventReporter.this.flushEvents();
            }
        });
    }

    final void scheduleFlush() {
        if (this.flushTask != null) {
            return;
        }
        // If the delay fires without network, the handle is cleared first so the recursive
        // scheduleFlush is not blocked by its own task, and the wait repeats.
        this.flushTask = TaskScheduler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (NetworkUtils.isNetworkAvailable(EventReporter.this.context)) {
                    EventReporter.this.flushEvents();
                } else {
                    EventReporter.this.flushTask = null;
                    EventReporter.this.scheduleFlush();
                }
            }
        }, this.config.flushDelay);
    }

    final void flushEvents() {
        // Any pending timer is cancelled because this flush replaces it.
        TaskScheduler.cancel(this.flushTask);
        this.flushTask = null;
        final List<StatEvent> moveToSending = this.storage.moveToSending();
        // Empty when the cache is empty or holds only events already in flight; no upload is made
        // then.
        if (moveToSending.isEmpty()) {
            Logger.log("Callback", "sendGeneralStats but event list is empty!!");
            return;
        }
        JSONArray jSONArray = new JSONArray();
        for (StatEvent event : moveToSending) {
            try {
                // Content that is not valid JSON is left out of the payload, but the event stays
                // in moveToSending, so a success deletes its row too.
                jSONArray.put(new JSONObject(event.content));
            } catch (JSONException unused) {
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("events", jSONArray);
        this.uploader.upload(hashMap, new EventUploader.Callback() {
            @Override // sg.bigo.ads.api.EventUploader.Callback
            public final void onFailure(final int code, int subCode, String message) {
                TaskScheduler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // The batch leaves sendingEvents and rejoins the cache, so the next flush
                        // retries it.
                        EventReporter.this.storage.handleSendResult(moveToSending, false);
                        EventReporter.this.scheduleFlush();
                    }
                });
            }

            @Override // sg.bigo.ads.api.EventUploader.Callback
            public final void onSuccess() {
                TaskScheduler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EventReporter.this.storage.handleSendResult(moveToSending, true);
                        // Runs after the delete so the reload cannot bring back the rows just
                        // sent.
                        EventReporter.this.storage.restoreFromDisk();
                        if (EventReporter.this.storage.isCacheEmpty()) {
                            return;
                        }
                        EventReporter.this.scheduleFlush();
                    }
                });
            }
        });
    }
}
