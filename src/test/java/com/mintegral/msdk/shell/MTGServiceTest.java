package com.mintegral.msdk.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Service;
import android.content.Intent;

import com.mintegral.msdk.pluginFramework.PluginProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MTGServiceTest {
    @Test
    public void theServiceHandsItsWorkToItsProvider() {
        MTGService service = Robolectric.buildService(MTGService.class).create().get();
        assertSame(PluginProvider.instance.getBinder(), service.onBind(new Intent()));
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));
    }
}
