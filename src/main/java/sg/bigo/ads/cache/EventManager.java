/*
 * Routes each recorded event to one of two storages: impression and clicked events go to
 * impressionStorage, and all others go to generalStorage. Each storage is drained by its own
 * sender. Every event also bumps an EventCounter, whose totals are reported and reset once at
 * least 300000 ms have passed since the last report time saved in preferences. Sending starts only
 * when the app config has a non-empty report token. After a general batch succeeds, the listener
 * refills and sends the impression queue; after a failure it schedules an impression send.
 */
package sg.bigo.ads.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import sg.bigo.ads.api.AppConfig;
import sg.bigo.ads.api.EventUploader;
import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.model.StatEvent;
import sg.bigo.ads.prefs.StatsPrefs;
import sg.bigo.ads.report.StatsReporter;
import sg.bigo.ads.thread.TaskScheduler;

public final class EventManager {
    final EventSender generalSender;
    final EventSender impressionSender;
    final EventConfig config;
    EventCounter counter;

    public final BaseEventStorage generalStorage;

    public final BaseEventStorage impressionStorage;
    final AppConfig appConfig;
    long lastStatTime = 0;

    private final Context context;
    /**
     * Only generalSender receives this listener; ImpressionSender passes null, so impression
     * outcomes trigger nothing here.
     */
    private final EventSender.SendListener listener = new EventSender.SendListener() {
        @Override // sg.bigo.ads.cache.EventSender.SendListener
        public final void onSuccess() {
            // restoreFromDisk loads only when the impression cache is empty; the send then pushes
            // whatever is cached.
            EventManager.this.impressionStorage.restoreFromDisk();
            EventManager.this.impressionSender.sendEvents();
        }

        @Override // sg.bigo.ads.cache.EventSender.SendListener
        public final void onFailure() {
            EventManager.this.impressionSender.scheduleSend();
        }
    };

    public EventManager(Context context, EventConfig config, EventUploader impressionUploader, EventUploader generalUploader, AppConfig appConfig) {
        this.context = context;
        this.generalStorage = new GeneralEventStorage(config);
        this.impressionStorage = new ImpressionStorage(config);
        this.config = config;
        this.appConfig = appConfig;
        generalSender = new GeneralEventSender(this.generalStorage, generalUploader, this.listener, context, config.flushDelay);
        this.impressionSender = new ImpressionSender(this.impressionStorage, impressionUploader, context, config.flushDelay);
        TaskScheduler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                EventManager.this.lastStatTime = StatsPrefs.getLastReportTime();
                // Zero means no report time was saved, so the clock starts now and the first
                // report waits the full interval.
                if (EventManager.this.lastStatTime == 0) {
                    EventManager.this.lastStatTime = System.currentTimeMillis();
                }
                EventManager.this.counter = EventCounter.loadFromPrefs();
                // counter stays null until this posted task runs; recordEvent checks for null, so
                // earlier events are stored but not counted.
                if (EventManager.this.counter == null || EventManager.this.counter.isZero()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                EventManager eventManager = EventManager.this;
                // 300000 ms is five minutes; e.g. a last report at 1000 and now at 301000 gives
                // exactly 300000, so counts go out with 1000 as the period start and are then
                // zeroed.
                if (currentTimeMillis - eventManager.lastStatTime >= 300000) {
                    StatsReporter.reportEventCounts(eventManager.lastStatTime, EventManager.this.counter.loadCount, EventManager.this.counter.filledCount, EventManager.this.counter.impressionCount, EventManager.this.counter.clickedCount);
                    EventManager.this.lastStatTime = currentTimeMillis;
                    StatsPrefs.setLastReportTime(currentTimeMillis);
                    EventManager.this.counter.reset();
                }
            }
        });
    }

    public final void recordEvent(@NonNull final String event, @NonNull final JSONObject object) {
        TaskScheduler.post(new Runnable() {

            @Override // java.lang.Runnable
            public final void run() {
                StatEvent statEvent = new StatEvent(event, object.toString());
                ("impression".equals(event) || "clicked".equals(event) ? EventManager.this.impressionStorage : EventManager.this.generalStorage).addEvent(statEvent);
                // The due check runs before the increment, so the event being recorded counts
                // toward the next period.
                if (EventManager.this.counter != null && !EventManager.this.counter.isZero()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - EventManager.this.lastStatTime >= 300000) {
                        StatsReporter.reportEventCounts(EventManager.this.lastStatTime, EventManager.this.counter.loadCount, EventManager.this.counter.filledCount, EventManager.this.counter.impressionCount, EventManager.this.counter.clickedCount);
                        EventManager.this.lastStatTime = currentTimeMillis;
                        StatsPrefs.setLastReportTime(currentTimeMillis);
                        EventManager.this.counter.reset();
                    }
                }
                if (EventManager.this.counter != null) {
                    EventManager.this.counter.increment(event);
                }
                String config = EventManager.this.appConfig.getReportToken();
                // Without a token, events are stored and counted but nothing is sent.
                if (TextUtils.isEmpty(config)) {
                    return;
                }
                // The impression queue is pushed on every recorded event, whatever its type.
                EventManager.this.impressionSender.sendEvents();
                statEvent.toString();
                int cachedCount = EventManager.this.generalStorage.getCachedCount();
                // A general cache at config.maxCount or more is sent at once. A smaller non-empty
                // cache waits flushDelay through scheduleSend, whose pending task prevents stacked
                // timers.
                if (cachedCount >= EventManager.this.config.maxCount) {
                    EventManager.this.generalSender.sendEvents();
                } else if (EventManager.this.generalStorage.isCacheEmpty()) {
                    return;
                } else {
                    EventManager.this.generalSender.scheduleSend();
                }
                statEvent.toString();
            }
        });
    }
}
