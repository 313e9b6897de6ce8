package sg.bigo.ads.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.util.Pair;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import adserver.AdServerStandIn;
import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.SdkOptions;
import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdResult;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.listener.AdListener;
import sg.bigo.ads.loader.LoadTask;
import sg.bigo.ads.model.AdResponse;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AdServerStandIn server;

    /** Each answer as "loaded slot" or "failed code/sub: message". */
    private static final class Answers implements AdListener {
        final BlockingQueue<String> answers = new LinkedBlockingQueue<>();

        @Override
        public void onAdLoaded(int requestId, AdInstance ad, AdResult[] results) {
            answers.add(requestId + " loaded " + results[0].slot.getSlotId());
        }

        @Override
        public void onAdFailed(int requestId, int code, int subCode, String message, Pair<AdInstance, AdResponse> failed) {
            answers.add(requestId + " failed " + code + "/" + subCode + ": " + message);
        }

        String next() throws InterruptedException {
            return answers.poll(10, TimeUnit.SECONDS);
        }
    }

    private static LoadTask request(String slot) {
        Map<String, Object> params = new HashMap<>();
        params.put("slot", slot);
        params.put("ad_type", 3);
        return new LoadTask(params, false);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startUpCompletesAndQueuedRequestsAreAnsweredAsLoadedOrFailed() throws Exception {
        server = new AdServerStandIn();
        server.setNoFill("empty-slot");
        Context context = RuntimeEnvironment.getApplication();
        SdkOptions options = new SdkOptions();
        options.appKey = "app-1";
        options.serverUrl = server.url();
        CountDownLatch started = new CountDownLatch(1);
        BigoAdSdk.initialize(context, options, started::countDown);
        AdManager manager = AdManager.getInstance(context);
        Answers answers = new Answers();
        int first = manager.loadAd(request("main-slot"), answers);
        int second = manager.loadAd(request("empty-slot"), answers);

        assertTrue(started.await(10, TimeUnit.SECONDS));
        // Each request fetches the configuration first: they are answered in the order those fetches end.
        java.util.Set<String> answered = new java.util.TreeSet<>(java.util.Arrays.asList(answers.next(), answers.next()));
        assertEquals("[" + first + " loaded main-slot, " + second
                + " failed 1004/-6: The sdk integration and ad request are successful, but no ad wins at this time.]",
                answered.toString());

        List<String> paths = new ArrayList<>();
        for (JSONObject request : server.received()) {
            paths.add(request.getString("path"));
            assertEquals("app-1", request.getString("app_key"));
        }
        assertEquals("[config, config, ad, ad]", paths.toString());
        assertEquals("token-app-1", manager.requestInfo.getReportToken());
        try (Cursor cached = LocalDatabase.current().query("tb_addata", new String[]{"slot"}, null, null, null, null, null)) {
            assertEquals(1, cached.getCount());
        }
    }
}
