package sg.bigo.ads.info;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.SdkOptions;
import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.api.AdConfig;
import sg.bigo.ads.api.core.AdSlot;
import sg.bigo.ads.device.SystemInfo;
import sg.bigo.ads.listener.AdListener;
import sg.bigo.ads.listener.ListenerWrapper;
import sg.bigo.ads.loader.LoadTask;
import sg.bigo.ads.log.Logger;
import sg.bigo.ads.settings.SdkSettings;
import sg.bigo.ads.thread.TaskScheduler;
import sg.bigo.ads.thread.ThreadExecutor;

/**
 * The SDK's core. init() gathers the request facts and starts the SDK's parts (AdManager$7) on the
 * SDK's thread. Ad requests wait in a queue until then: each first makes sure of the configuration
 * (AdManager$11), is queued, cached and urgent ones first (AdManager$12), and is sent one at a time;
 * its answer goes to its listener as loaded (AdManager$3) or failed (AdManager$4).
 */
public final class AdManager {
    private static AdManager instance;

    final Context context;
    final SdkSettings config = new SdkSettings();
    final AdRequestInfo requestInfo;
    final AdRequestContext adInfo = new AdRequestContext();
    final AdStore adStore = new AdStore();
    final ConfigFetcher fetcher;
    final RequestLimiter limiter = new RequestLimiter();
    final SparseArray<PendingRequest> pending = new SparseArray<>();
    final Deque<PendingRequest> waitQueue = new ArrayDeque<>();
    private PendingRequest inFlight;
    private boolean initialized;
    private final java.util.concurrent.atomic.AtomicInteger nextRequestId = new java.util.concurrent.atomic.AtomicInteger(1);

    private AdManager(Context context) {
        this.context = context;
        SdkOptions options = BigoAdSdk.getOptions(context);
        requestInfo = new AdRequestInfo(context, new AdConfig(options.appKey, options.channel), config);
        fetcher = new ConfigFetcher(requestInfo, adInfo, config);
        SystemInfo.init(context);
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts the SDK on its thread; onComplete runs there once it is started. */
    public void init(Runnable onComplete) {
        ThreadExecutor.setErrorHandler(new AdManager$6(this));
        TaskScheduler.setErrorHandler(new AdManager$8(this));
        ThreadExecutor.execute(ThreadExecutor.SDK, new AdManager$7(this, onComplete));
    }

    /** Queues an ad request; returns its id, which its listener's answer carries. */
    public int loadAd(final LoadTask task, AdListener listener) {
        final PendingRequest request = new PendingRequest(task, new ListenerWrapper(listener));
        request.id = nextRequestId.getAndIncrement();
        ThreadExecutor.execute(ThreadExecutor.SDK, () -> {
            pending.put(request.id, request);
            task.configLoaded = config.isLoaded();
            new AdManager$11(this, task, request).run();
        });
        return request.id;
    }

    String getSessionInfo() {
        return requestInfo.sessionId;
    }

    /** The request fails with the code; the queue goes on. */
    void reportError(PendingRequest request, int code, int subCode, String message) {
        ThreadExecutor.execute(ThreadExecutor.SDK, new AdManager$4(this, request.id, code, message, subCode, null));
    }

    /** Sends the next queued request once started, when none is on its way. */
    void processQueue() {
        if (!initialized || inFlight != null) {
            return;
        }
        final PendingRequest next = waitQueue.poll();
        if (next == null) {
            return;
        }
        inFlight = next;
        final LoadTask task = (LoadTask) next.request;
        task.execute(requestInfo, adInfo, new LoadTask.Listener() {
            @Override
            public void onLoaded(AdSlot[] slots) {
                ThreadExecutor.execute(ThreadExecutor.SDK, () -> {
                    inFlight = null;
                    new AdManager$3(AdManager.this, next.id, slots, task).run();
                });
            }

            @Override
            public void onFailed(int code, int sub, String message) {
                ThreadExecutor.execute(ThreadExecutor.SDK, () -> {
                    inFlight = null;
                    new AdManager$4(AdManager.this, next.id, code, message, sub, null).run();
                });
            }
        });
    }

    /** type 0: started (with each stage's time in ms); type 1: configuration fetched. */
    static void access$36800(AdManager manager, int type, Map<String, String> timeCosts) {
        if (type == 0) {
            manager.initialized = true;
            Logger.log("AdManager", "started, stage times (ms) " + timeCosts);
            manager.processQueue();
        } else {
            Logger.log("AdManager", "configuration fetched");
        }
    }

    /** Queues the request on the SDK's thread. */
    static void access$36900(AdManager manager, PendingRequest request) {
        ThreadExecutor.execute(ThreadExecutor.SDK, new AdManager$12(manager, request));
    }

    static final class PendingRequest {
        int id;
        final Object request;
        final AdListener listener;

        PendingRequest(Object request, AdListener listener) {
            this.request = request;
            this.listener = listener;
        }
    }
}
