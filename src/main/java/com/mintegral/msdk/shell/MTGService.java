/*
 * An Android service that checks, in each lifecycle callback, whether the SDK is enabled through
 * DexBridge. When the SDK is enabled, the callback is timed with the StartTimeStats singleton and
 * its work goes through an *Internal method to PluginProvider.instance. When it is not, the
 * callback uses the superclass behaviour, and every callback except onDestroy also calls stopSelf.
 * The constructor starts its logging and timing before the superclass constructor runs and stops
 * the timing after it.
 */
package com.mintegral.msdk.shell;

import android.content.Intent;
import android.os.IBinder;

import com.mintegral.msdk.base.utils.ErrorLogger;
import com.mintegral.msdk.mtgdownload.DownloadProvider;
import com.mintegral.msdk.pluginFramework.PluginProvider;
import com.mintegral.msdk.pluginFramework.PluginService;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class MTGService extends PluginService {

    public MTGService() {
        // Calling a static helper inside this(...) lets logging and timing run before super(),
        // which Java otherwise requires to come first; the helper's result carries the stats
        // object into the private constructor.
        this(beginConstruction());
    }

    private MTGService(StartTimeStats stats) {
        super();
        // The key must match the method signature used when measuring started in
        // beginConstruction.
        stats.stopMeasure("Lcom/mintegral/msdk/shell/MTGService;-><init>()V");
    }

    // Runs the logging and measuring that has to happen before the superclass constructor.
    private static StartTimeStats beginConstruction() {
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;-><init>()V");
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("com.mintegral.msdk|Lcom/mintegral/msdk/shell/MTGService;-><init>()V");
        return startTimeStats;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        if (!DexBridge.isSDKEnabled("com.mintegral.msdk")) {
            stopSelf();
            // The disabled path stops the service and returns a generated placeholder binder
            // instead of asking the provider.
            return (IBinder) DexBridge.generateEmptyObject("Landroid/os/IBinder;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.mintegral.msdk", "Lcom/mintegral/msdk/shell/MTGService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        IBinder internal = bindInternal(intent);
        startTimeStats.stopMeasure("Lcom/mintegral/msdk/shell/MTGService;->onBind(Landroid/content/Intent;)Landroid/os/IBinder;");
        return internal;
    }

    @Override
    public void onCreate() {
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;->onCreate()V");
        if (!DexBridge.isSDKEnabled("com.mintegral.msdk")) {
            // The superclass onCreate runs on both paths: here directly, and on the enabled path
            // inside createInternal.
            super.onCreate();
            stopSelf();
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        // Each start/stop pair brackets only the forwarded call and uses the same signature
        // string, so the two must stay identical.
        startTimeStats.startMeasure("com.mintegral.msdk", "Lcom/mintegral/msdk/shell/MTGService;->onCreate()V");
        createInternal();
        startTimeStats.stopMeasure("Lcom/mintegral/msdk/shell/MTGService;->onCreate()V");
    }

    @Override
    public void onDestroy() {
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;->onDestroy()V");
        // When the SDK is disabled, only the superclass teardown runs and the provider is never
        // told to destroy.
        if (!DexBridge.isSDKEnabled("com.mintegral.msdk")) {
            super.onDestroy();
            return;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.mintegral.msdk", "Lcom/mintegral/msdk/shell/MTGService;->onDestroy()V");
        destroyInternal();
        startTimeStats.stopMeasure("Lcom/mintegral/msdk/shell/MTGService;->onDestroy()V");
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        Logger.d("Mintegral|SafeDK: Execution> Lcom/mintegral/msdk/shell/MTGService;->onStartCommand(Landroid/content/Intent;II)I");
        if (!DexBridge.isSDKEnabled("com.mintegral.msdk")) {
            super.onStartCommand(intent, i, i2);
            stopSelf();
            // The disabled path returns a fixed 0 instead of a value from the provider.
            return 0;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.mintegral.msdk", "Lcom/mintegral/msdk/shell/MTGService;->onStartCommand(Landroid/content/Intent;II)I");
        int startCommandInternal = startCommandInternal(intent, i, i2);
        startTimeStats.stopMeasure("Lcom/mintegral/msdk/shell/MTGService;->onStartCommand(Landroid/content/Intent;II)I");
        return startCommandInternal;
    }

    public IBinder bindInternal(Intent intent) {
        // The binder comes entirely from the shared provider instance; the intent is not passed
        // on.
        IBinder binder = PluginProvider.instance.getBinder();
        return binder;
    }

    public void createInternal() {
        // The superclass is created before the provider, so the service is set up before the
        // provider starts.
        super.onCreate();
        PluginProvider.instance.create();
    }

    public void destroyInternal() {
        PluginProvider.instance.destroy();
    }

    public int startCommandInternal(Intent intent, int flags, int startId) {
        // Only the intent reaches the provider; the provider's return value becomes the service's
        // start mode.
        int startCommand = PluginProvider.instance.startCommand(intent);
        return startCommand;
    }

    @Override
    public final PluginProvider createProvider() {
        try {
            DownloadProvider downloadProvider = new DownloadProvider();
            // The download provider is wrapped twice: first in ProviderWrapper, then in
            // PluginProvider.
            return new PluginProvider(new PluginProvider.ProviderWrapper(downloadProvider));
        } catch (Exception e) {
            ErrorLogger.error("Download", "Find Provider Error", e);
            // Any exception while building the provider is logged and turned into a null provider,
            // so callers must handle null.
            return null;
        }
    }

}
