package sg.bigo.ads.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import sg.bigo.ads.core.OaidInfo;

@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the provider off the main thread, as it must be, letting the main thread deliver the binding. */
    private OaidInfo fetch() throws Exception {
        CompletableFuture<OaidInfo> result = CompletableFuture.supplyAsync(() -> OaidProvider.getOaid(app));
        for (int i = 0; i < 500 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void theDeviceServiceGivesTheId() throws Exception {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.huawei.hwid", "OpenIdService"),
                new IOpenDeviceIdService.Stub() {
                    @Override
                    public String getOaid() {
                        return "oaid-1234";
                    }

                    @Override
                    public boolean isOaidTrackLimited() {
                        return false;
                    }

                    @Override
                    public android.os.IBinder asBinder() {
                        return this;
                    }
                });
        OaidInfo info = fetch();
        assertEquals("oaid-1234", info.oaid);
        assertFalse(info.limited);
    }

    @Test
    public void withoutTheServiceTheFallbackFindsNoIdEither() throws Exception {
        shadowOf(app).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
        OaidInfo info = fetch();
        assertEquals("", info.oaid);
        assertTrue(info.limited);
    }
}
