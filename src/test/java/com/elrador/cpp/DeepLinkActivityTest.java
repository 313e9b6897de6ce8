package com.elrador.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Before
    public void start() throws Exception {
        AppProcess.start();
    }

    @Test
    public void deepLinkReachesTheGameAndTheActivityFinishes() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.lorlevan.mrbullet://level/4"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        Class<? extends Activity> activity = Class.forName(target.activityInfo.name).asSubclass(Activity.class);

        assertTrue(Robolectric.buildActivity(activity, link).setup().get().isFinishing());
        AppProcess.await(() -> !AppProcess.natives().isEmpty());
        assertEquals(List.of("com.elrador.cpp.AWSPinpointManager.callbackAWSPinpointManagerDidReceiveDeepLinkAfterBackground(com.lorlevan.mrbullet://level/4)"),
                AppProcess.natives());
    }

    @Test
    public void otherIntentsOnlyFinish() throws Exception {
        assertTrue(Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_MAIN, Uri.parse("com.lorlevan.mrbullet://x"))).setup().get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), AppProcess.natives());
    }
}
