package com.elrador.cpp;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.axmol.lib.AxmolActivity;

/** The program's start: the manifest's content providers, then its launcher activity through create, start and resume. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
    }
}
