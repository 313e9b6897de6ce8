package sg.bigo.ads;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import adserver.AdServerStandIn;
import sg.bigo.ads.api.AdInstance;
import sg.bigo.ads.api.core.AdResult;
import sg.bigo.ads.info.AdManager;
import sg.bigo.ads.listener.AdListener;
import sg.bigo.ads.loader.LoadTask;
import sg.bigo.ads.model.AdResponse;

/**
 * The app's part with the ad SDK: it starts the SDK with its app key and the server's address
 * (here the server's stand-in on this machine), then asks for an interstitial ad and logs the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BigoAdsExample {
    @Test
    public void startTheSdkAndAskForAnAd() throws Exception {
        AdServerStandIn server = new AdServerStandIn();
        Context context = RuntimeEnvironment.getApplication();
        SdkOptions options = new SdkOptions();
        options.appKey = "example-app";
        options.serverUrl = server.url();
        BigoAdSdk.initialize(context, options, () -> Log.i("Example", "SDK started"));

        Map<String, Object> request = new HashMap<>();
        request.put("slot", "level-end");
        request.put("ad_type", 3);
        CountDownLatch answered = new CountDownLatch(1);
        AdManager.getInstance(context).loadAd(new LoadTask(request, false), new AdListener() {
            @Override
            public void onAdLoaded(int requestId, AdInstance ad, AdResult[] results) {
                Log.i("Example", "ad loaded for slot " + results[0].slot.getSlotId() + ", log id " + results[0].slot.getLogId());
                answered.countDown();
            }

            @Override
            public void onAdFailed(int requestId, int code, int subCode, String message, Pair<AdInstance, AdResponse> failed) {
                Log.i("Example", "no ad: " + code + "/" + subCode + " " + message);
                answered.countDown();
            }
        });
        answered.await(10, TimeUnit.SECONDS);
        server.stop();
    }
}
