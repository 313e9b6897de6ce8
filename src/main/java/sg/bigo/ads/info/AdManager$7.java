/*
 * Runs SDK initialization in a fixed order and times each stage. It first fills the shared request
 * info with package, device, screen and install data. It then settles the app key and initializes
 * the repository, settings and ad store, and opens the local database. Next it wires the
 * bootstrap, tracking, stats, form, reward and player singletons, using request bridges built from
 * the same request info and context. Finally it starts monitoring and the limiter, schedules a
 * refresh, optionally sets up the channel, runs the completion hook and passes the stage timings
 * to access$36800.
 */
package sg.bigo.ads.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.SdkOptions;
import sg.bigo.ads.adcontext.AdRequestContext;
import sg.bigo.ads.api.core.AdSpec;
import sg.bigo.ads.bootstrap.SdkBootstrap;
import sg.bigo.ads.bootstrap.SdkBootstrap$3;
import sg.bigo.ads.bridge.AdInfoProvider;
import sg.bigo.ads.bridge.BannerRequest;
import sg.bigo.ads.bridge.ConfigRequest;
import sg.bigo.ads.bridge.FormRequest;
import sg.bigo.ads.bridge.InterstitialRequest;
import sg.bigo.ads.bridge.RewardRequest;
import sg.bigo.ads.channel.ChannelSetup;
import sg.bigo.ads.common.form.FormManager;
import sg.bigo.ads.common.utils.DeviceUtils;
import sg.bigo.ads.common.utils.DpUtils;
import sg.bigo.ads.common.utils.MemoryUtils;
import sg.bigo.ads.common.utils.StringUtils;
import sg.bigo.ads.core.player.PlayerManager;
import sg.bigo.ads.database.LocalDatabase;
import sg.bigo.ads.device.DeviceInfo;
import sg.bigo.ads.device.SystemInfo;
import sg.bigo.ads.lifecycle.AppLifecycle;
import sg.bigo.ads.model.FeatureFlags;
import sg.bigo.ads.model.SdkFlags;
import sg.bigo.ads.playback.LoaderState;
import sg.bigo.ads.runtime.RuntimeInfo;
import sg.bigo.ads.settings.SdkSettings;
import sg.bigo.ads.stats.StatsManager;
import sg.bigo.ads.statsconfig.AdConfigData;
import sg.bigo.ads.statsupload.LegacyStatsUploader;
import sg.bigo.ads.statsupload.StatsUploader;
import sg.bigo.ads.thread.ThreadExecutor;
import sg.bigo.ads.tracker.AdModule;
import sg.bigo.ads.trackerconfig.TrackerConfig;
import sg.bigo.ads.tracking.ModuleHolder;
import sg.bigo.ads.tracking.ModuleRegistry;

public final class AdManager$7 implements Runnable {
    final AdManager manager;
    final Runnable onComplete;
    public AdManager$7(AdManager manager, Runnable onComplete) {
        this.manager = manager;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        AdManager adMgr = manager;
        long timing = SystemClock.elapsedRealtime();
        // duration of each init stage in milliseconds, keyed by stage number
        Map timeCosts = new HashMap<String, String>();
        AdRequestInfo adReq = adMgr.requestInfo;
        adReq.packageName = adReq.context.getPackageName();
        adReq.sessionId = DeviceUtils.getSessionId(adReq.context);
        adReq.appVersionCode = DeviceUtils.getAppVersionCode(adReq.context);
        adReq.deviceBrand = DeviceInfo.getBrand(adReq.context);
        adReq.manufacturer = StringUtils.normalize(Build.MANUFACTURER);
        adReq.model = StringUtils.normalize(Build.MODEL);
        adReq.deviceId = DeviceInfo.getDeviceId(adReq.context);
        Point point = DpUtils.getScreenSize(adReq.context);
        adReq.screenSize = point.x + "x" + point.y;
        float dpDens = DpUtils.getDensity(adReq.context);
        // The density is stored multiplied by ten and truncated, so 2.75 gives 27.
        adReq.densityScale = (int) (10.0F * dpDens);
        // This check guards the division, so a zero density leaves the dp size unset. For example,
        // 1080x2340 pixels at density 2.75 gives 393x851 dp after rounding.
        if (dpDens > 0.0F) {
            adReq.screenSizeDp = Math.round(point.x / dpDens) + "x" + Math.round(point.y / dpDens);
        }
        PackageInfo info = DeviceUtils.getPackageInfo(adReq.context, "com.google.android.gms");
        // The Google Play services version is recorded only when that package is found.
        if (info != null) {
            adReq.gmsVersion = info.versionName;
        }
        adReq.anonymousId = DeviceInfo.getAnonymousId(adReq.context);
        adReq.batteryLevel = SystemInfo.getBatteryLevel();
        adReq.installTime = SystemInfo.getInstallTime();
        adReq.updateTime = MemoryUtils.getUpdateTime(adReq.context);
        adReq.userAgent = DeviceUtils.getUserAgent(adReq.context, adReq.packageName);
        adReq.platformType = RuntimeInfo.getPlatformType();
        adReq.requestCount = DeviceUtils.getRequestCount(adReq.context);
        long timing2 = SystemClock.elapsedRealtime();
        // Each stage is measured from the mark taken at the end of the previous stage. The channel
        // setup and the completion hook run after stage 7 and are not timed.
        long cost = SystemClock.elapsedRealtime() - timing;
        timeCosts.put("1", String.valueOf(cost));
        String.valueOf(cost);

        SdkOptions options = BigoAdSdk.getOptions(adMgr.context);
        // An empty app key in the options is filled from the configured key, so the comparison
        // below then matches.
        if (StringUtils.isEmpty((CharSequence) options.appKey)) {
            options.appKey = adMgr.requestInfo.adConfig.getAppKey();
        }
        long timing3 = SystemClock.elapsedRealtime();
        cost = SystemClock.elapsedRealtime() - timing2;
        timeCosts.put("2", String.valueOf(cost));
        String.valueOf(cost);
        // The repository, settings and ad store are initialized here only when the options' key
        // equals the configured key. With a different key, this block is skipped.
        if (TextUtils.equals(adMgr.requestInfo.adConfig.getAppKey(), options.appKey)) {
            AdRequestContext adInfo = adMgr.adInfo;
            Context ctx = adMgr.context;
            adInfo.repository.init(ctx);
            adMgr.config.init(adMgr.context);
            adMgr.adStore.init(adMgr.context);
        }
        long timing4 = SystemClock.elapsedRealtime();
        cost = SystemClock.elapsedRealtime() - timing3;
        timeCosts.put("3", String.valueOf(cost));
        String.valueOf(cost);
        // Settings are applied, and route prefixes read from them, whether or not the block above
        // ran.
        adMgr.config.applySettings();
        PrefixRegistry.getInstance().setPrefixes(adMgr.config.getRoutePrefixes());
        // The database is opened with AdManager$9, which deletes expired cached ads on success and
        // reports failures.
        LocalDatabase.open(adMgr.context, new AdManager$9(adMgr));
        long timing5 = SystemClock.elapsedRealtime();
        cost = SystemClock.elapsedRealtime() - timing4;
        timeCosts.put("4", String.valueOf(cost));
        String.valueOf(cost);

        SdkBootstrap bootstrap = SdkBootstrap.getInstance();
        Context bootstrapContext = adMgr.context;
        AdSpec spec = adMgr.config.adSpec;
        AdInfoProvider provider = new AdInfoProvider(adMgr.adInfo);
        // The context is replaced on every call. The spec and extras are set, and the bootstrap
        // task is considered, only on the first call, which the atomic flag detects.
        bootstrap.context = bootstrapContext;
        if (!bootstrap.started.getAndSet(true)) {
            bootstrap.spec = spec;
            bootstrap.extras = provider;
            // Bootstrap work is queued only when the spec enables it.
            if (spec.bootstrapEnabled) {
                ThreadExecutor.execute(1, new SdkBootstrap$3(bootstrap));
            }
        }

        ModuleHolder moduleHolder = ModuleHolder.getInstance();
        Context moduleContext = adMgr.context;
        TrackerConfig trackerConfig = adMgr.config.trackerConfig;
        InterstitialRequest interstitialRequest = new InterstitialRequest(adMgr.requestInfo, adMgr.adInfo);
        AdRequestInfo moduleInfo = adMgr.requestInfo;
        // The tracking module is built only on the first call. On later calls, the interstitial
        // bridge created above goes unused.
        if (!moduleHolder.initialized.getAndSet(true)) {
            moduleHolder.config = trackerConfig;
            moduleHolder.requestInfo = moduleInfo;
            moduleHolder.module = new AdModule(moduleContext, trackerConfig, interstitialRequest, moduleInfo);
        }

        StatsManager stats = StatsManager.getInstance();
        Context statsContext = adMgr.context;
        AdConfigData statsConfig = adMgr.config.statsConfig;
        BannerRequest bannerRequest = new BannerRequest(adMgr.requestInfo, adMgr.adInfo);
        ConfigRequest configRequest = new ConfigRequest(adMgr.requestInfo, adMgr.adInfo);
        AdRequestInfo statsInfo = adMgr.requestInfo;
        // These fields are overwritten on every call, but an uploader is created only once. An
        // enabled stats config selects StatsUploader. Anything else, including a null config,
        // selects LegacyStatsUploader.
        stats.config = statsConfig;
        stats.context = statsContext;
        stats.bannerRequest = bannerRequest;
        stats.configRequest = configRequest;
        stats.requestInfo = statsInfo;
        if (!stats.initialized.getAndSet(true)) {
            AdConfigData currentConfig = stats.config;
            if (currentConfig != null && currentConfig.enabled) {
                stats.uploader = new StatsUploader(stats.context, currentConfig, stats.bannerRequest,
                        stats.configRequest, stats.requestInfo);
            } else {
                stats.legacyUploader = new LegacyStatsUploader(statsContext, statsConfig, bannerRequest, statsInfo);
            }
        }

        FormManager formManager = FormManager.getInstance();
        FormRequest formRequest = new FormRequest(adMgr.requestInfo, adMgr.adInfo);
        // Form handling is enabled and given a new bridge on every run, and the registry's reward
        // bridge is replaced each time.
        formManager.enabled.set(true);
        formManager.request = formRequest;
        ModuleRegistry.getInstance().rewardRequest = new RewardRequest(adMgr.requestInfo, adMgr.adInfo);
        SdkSettings settings = adMgr.config;
        LoaderState ls = settings.loaderState;
        SdkFlags flags = settings.getFlags();
        // The player receives the result of flag 12. Flag 15 decides whether extra device info is
        // collected.
        PlayerManager.getInstance().init(adMgr.requestInfo, adMgr.context, ls, flags.isEnabled(12));
        if (flags.isEnabled(15)) {
            DeviceInfo.collectExtras(adMgr.context);
        }

        long timing6 = SystemClock.elapsedRealtime();
        cost = SystemClock.elapsedRealtime() - timing5;
        timeCosts.put("5", String.valueOf(cost));
        String.valueOf(cost);
        // Report manager setup is only queued here, so stage 6 measures the queuing, not the
        // setup.
        ThreadExecutor.runAsync(new AdManager$10(adMgr));
        long timing7 = SystemClock.elapsedRealtime();
        cost = SystemClock.elapsedRealtime() - timing6;
        timeCosts.put("6", String.valueOf(cost));
        String.valueOf(cost);
        // Lifecycle registration and device monitoring come before the limiter starts. The context
        // refresh is then scheduled with a delay argument of 8000 and an init tag.
        AppLifecycle.register(adMgr.context, adMgr);
        DeviceInfo.startMonitoring(adMgr.context);
        adMgr.limiter.start();
        adMgr.adInfo.scheduleRefresh(8000L, "[sdk init]");
        cost = SystemClock.elapsedRealtime() - timing7;
        timeCosts.put("7", String.valueOf(cost));
        String.valueOf(cost);
        if (FeatureFlags.current.isChannelEnabled()) {
            ChannelSetup.Holder.getInstance().setup(adMgr.adInfo, adMgr.requestInfo, adMgr.config,
                    adMgr.adStore, adMgr.fetcher);
        }
        // The completion hook runs only if one was given, and it runs before the timings are
        // handed on.
        if (onComplete != null) {
            onComplete.run();
        }
        AdManager.access$36800(manager, 0, timeCosts);
    }
}
