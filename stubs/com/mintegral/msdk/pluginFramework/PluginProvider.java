/*
 * Stand-in for the ad SDK's plug-in framework (com.mintegral.msdk), which is not served. Called
 * members only.
 * It logs what the service asks of it; downloads are the ad service's work, which is not here.
 */
package com.mintegral.msdk.pluginFramework;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.mintegral.msdk.mtgdownload.DownloadProvider;

public class PluginProvider {
    public static PluginProvider instance;

    private final Binder binder = new Binder();

    public PluginProvider(ProviderWrapper wrapper) {
    }

    public IBinder getBinder() {
        return binder;
    }

    public void create() {
        Log.d("PluginProvider", "create");
    }

    public void destroy() {
        Log.d("PluginProvider", "destroy");
    }

    public int startCommand(Intent intent) {
        Log.d("PluginProvider", "start " + intent);
        return Service.START_NOT_STICKY;
    }

    public static class ProviderWrapper {
        public ProviderWrapper(DownloadProvider provider) {
        }
    }
}
