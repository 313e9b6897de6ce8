package sg.bigo.ads.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import sg.bigo.ads.api.EventUploader;
import sg.bigo.ads.config.EventConfig;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.db.StatEventDao;
import sg.bigo.ads.prefs.StatsPrefs;

@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EventConfig config = new EventConfig();

    /** Keeps each batch's event names; fails the first failures calls. */
    private static final class Uploader implements EventUploader {
        final List<String> batches = new CopyOnWriteArrayList<>();
        final AtomicInteger failures = new AtomicInteger();

        @Override
        public void upload(Map<String, Object> payload, Callback callback) {
            JSONArray events = (JSONArray) payload.get("events");
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < events.length(); i++) {
                names.append(i > 0 ? "," : "").append(events.optJSONObject(i).optString("n"));
            }
            if (failures.getAndDecrement() > 0) {
                callback.onFailure(1001, 0, "offline");
            } else {
                batches.add(names.toString());
                callback.onSuccess();
            }
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static JSONObject event(String n) throws Exception {
        return new JSONObject().put("n", n);
    }

    @Before
    public void setUp() {
        LocalDatabase.open(context, null);
        StatsPrefs.init(context);
        config.maxCount = 3;
        config.flushDelay = 300;
    }

    @Test
    public void impressionsGoAtOnceAndTheRestAtTheCount() throws Exception {
        Uploader impressions = new Uploader();
        Uploader general = new Uploader();
        EventManager manager = new EventManager(context, config, impressions, general, () -> "token");
        manager.recordEvent("impression", event("i1"));
        await(() -> impressions.batches.size() == 1);
        manager.recordEvent("clicked", event("c1"));
        await(() -> impressions.batches.size() == 2);
        assertEquals("[i1, c1]", impressions.batches.toString());

        manager.recordEvent("load", event("l1"));
        manager.recordEvent("filled", event("f1"));
        manager.recordEvent("load", event("l2"));
        await(() -> general.batches.size() == 1);
        assertEquals("l1,f1,l2", general.batches.get(0));
        await(() -> StatEventDao.queryEvents(10).isEmpty());
    }

    @Test
    public void fewerEventsWaitForTheDelay() throws Exception {
        Uploader general = new Uploader();
        EventManager manager = new EventManager(context, config, new Uploader(), general, () -> "token");
        manager.recordEvent("load", event("l1"));
        Thread.sleep(100);
        assertEquals(0, general.batches.size());
        await(() -> general.batches.size() == 1);
        assertEquals("l1", general.batches.get(0));
    }

    @Test
    public void aFailedUploadIsRetriedAfterTheDelay() throws Exception {
        Uploader impressions = new Uploader();
        impressions.failures.set(1);
        EventManager manager = new EventManager(context, config, impressions, new Uploader(), () -> "token");
        manager.recordEvent("impression", event("i1"));
        await(() -> impressions.batches.size() == 1);
        assertEquals("i1", impressions.batches.get(0));
        assertEquals(-1, impressions.failures.get());
    }

    @Test
    public void withoutAReportTokenEventsAreKeptButNotSent() throws Exception {
        Uploader impressions = new Uploader();
        EventManager manager = new EventManager(context, config, impressions, new Uploader(), () -> "");
        manager.recordEvent("impression", event("i1"));
        await(() -> StatEventDao.queryEvents(10).size() == 1);
        Thread.sleep(100);
        assertEquals(0, impressions.batches.size());
    }
}
