package com.elrador.cpp;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dev.axmol.lib.AxmolActivity;
import io.privonor.wave.AdWaveSdk;
import io.privonor.wave.ConsentFixture;
import waveserver.WaveServerStandIn;

/**
 * The program's start: the manifest's content providers, then its launcher activity through create, start and resume,
 * in a new process (a sandbox of its own), with the app's own ad SDK's server stand-in listening on the SDK's address
 * and giving it the app's config for a user whom GDPR covers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.elrador.cpp.start")
public class AppStartTest {
    private WaveServerStandIn server;

    @Before
    public void startServer() {
        server = new WaveServerStandIn(System.getProperty("io.privonor.wave.serverUrl"));
        server.setConfig(ConsentFixture.TCF_APPLIES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherActivityResumes() throws Exception {
        AppProcess.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Log.i("AppStart", activity.getClass().getName() + " resumed");
        assertSame(activity, AxmolActivity.getContext());
        assertSame(activity, AppActivity.mainActivity);
        // The SDK that a provider started holds its config, with the vendor list that it names.
        AppProcess.await(() -> AdWaveSdk.INSTANCE.getTcfRepository().getTcfModel() != null
                && AdWaveSdk.INSTANCE.getTcfRepository().getTcfModel().getTcfConfig() != null);
    }
}
