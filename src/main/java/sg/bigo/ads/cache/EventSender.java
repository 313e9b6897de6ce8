/*
 * Drains one BaseEventStorage. sendEvents takes every cached event not in flight, uploads them as
 * a JSON array under "events", and handles the callback back on TaskScheduler. scheduleSend keeps
 * a single delayed task that sends after delayMs, or waits another delayMs while no network is
 * available. On failure the batch returns to the cache and a send is scheduled. On success its
 * rows are deleted, the cache is refilled and flushIfNeeded picks the next step. The optional
 * SendListener hears each outcome after the storage is updated.
 */
package sg.bigo.ads.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.ads.api.EventUploader;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.model.StatEvent;
import sg.bigo.ads.net.NetworkUtils;
import sg.bigo.ads.thread.TaskScheduler;

public class EventSender {
    protected final BaseEventStorage storage;
    /**
     * May be null; both upload callbacks check before calling it.
     */
    protected final SendListener reporter;
    protected final EventUploader uploader;
    protected final Context context;
    protected final long delayMs;
    protected TaskScheduler.ScheduledTask pendingTask = null;

    public EventSender(BaseEventStorage baseEventStorage, EventUploader uploader, SendListener sendListener, Context context, long delayMs) {
        this.reporter = sendListener;
        this.context = context;
        this.delayMs = delayMs;
        this.storage = baseEventStorage;
        this.uploader = uploader;
    }

    protected final void scheduleSend() {
        // An existing pending task already covers this request, so no second timer is created.
        if (this.pendingTask != null) {
            return;
        }
        this.pendingTask = TaskScheduler.postDelayed(new Runnable() {
            @Override
            // java.lang.Runnable
            public final void run() {
                if (NetworkUtils.isNetworkAvailable(EventSender.this.context)) {
                    EventSender.this.sendEvents();
                } else {
                    // Clearing the handle lets the following scheduleSend create a new task
                    // instead of returning early.
                    EventSender.this.cancelPending();
                    EventSender.this.scheduleSend();
                }
            }
        }, this.delayMs);
    }

    /**
     * By default, events left after a success wait the delay; ImpressionSender overrides this to
     * send at once.
     */
    protected void flushIfNeeded() {
        if (this.storage.isCacheEmpty()) {
            return;
        }
        scheduleSend();
    }

    protected final void cancelPending() {
        TaskScheduler.cancel(this.pendingTask);
        this.pendingTask = null;
    }

    protected final void sendEvents() {
        BaseEventStorage baseEventStorage = this.storage;
        if (baseEventStorage == null) {
            Logger.log("Callback", "sendEventsRightNow but EventStorage null!!");
            return;
        }
        final List<StatEvent> moveToSending = baseEventStorage.moveToSending();
        // With nothing to send, no upload is made and any pending task is left in place.
        if (moveToSending.isEmpty()) {
            return;
        }
        // The timer is cancelled only once a batch exists, since this send replaces it.
        cancelPending();
        JSONArray jSONArray = new JSONArray();
        for (StatEvent event : moveToSending) {
            try {
                // Invalid JSON is left out of the payload, yet the event stays in the batch and
                // its row is deleted on success.
                jSONArray.put(new JSONObject(event.content));
            } catch (JSONException unused) {
            }
        }
        HashMap hashMap = new HashMap();
        hashMap.put("events", jSONArray);
        this.uploader.upload(hashMap, new EventUploader.Callback() {
            @Override
            // sg.bigo.ads.api.EventUploader.Callback
            public final void onFailure(int code, int subCode, String message) {
                TaskScheduler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EventSender.this.storage.handleSendResult(moveToSending, false);
                        EventSender.this.scheduleSend();
                        if (EventSender.this.reporter != null) {
                            EventSender.this.reporter.onFailure();
                        }
                    }
                });
            }

            @Override
            // sg.bigo.ads.api.EventUploader.Callback
            public final void onSuccess() {
                TaskScheduler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        EventSender.this.storage.handleSendResult(moveToSending, true);
                        // Runs after deleteByIds so sent rows are not reloaded; it loads only into
                        // an empty cache.
                        EventSender.this.storage.restoreFromDisk();
                        EventSender.this.flushIfNeeded();
                        if (EventSender.this.reporter != null) {
                            EventSender.this.reporter.onSuccess();
                        }
                    }
                });
            }
        });
    }

    public interface SendListener {
        void onFailure();

        void onSuccess();
    }
}
