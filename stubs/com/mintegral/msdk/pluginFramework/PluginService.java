/*
 * Stand-in for the ad SDK's plug-in framework (com.mintegral.msdk), which is not served. Called
 * members only.
 * The service makes its provider as it is made; the provider then does the service's work.
 */
package com.mintegral.msdk.pluginFramework;

import android.app.Service;

public abstract class PluginService extends Service {
    protected PluginService() {
        PluginProvider.instance = createProvider();
    }

    public abstract PluginProvider createProvider();
}
