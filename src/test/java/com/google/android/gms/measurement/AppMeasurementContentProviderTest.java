package com.google.android.gms.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementContentProviderTest {
    @Test
    public void providerStartsUnderTheAppsAuthorityAndAnswersNothing() {
        AppMeasurementContentProvider provider = Robolectric.setupContentProvider(AppMeasurementContentProvider.class,
                "com.lorlevan.mrbullet.google_measurement_service");
        assertFalse(provider.onCreate());

        Uri uri = Uri.parse("content://com.lorlevan.mrbullet.google_measurement_service/events");
        assertNull(provider.query(uri, null, null, null, null));
        assertNull(provider.getType(uri));
        assertNull(provider.insert(uri, new ContentValues()));
        assertEquals(0, provider.delete(uri, null, null));
        assertEquals(0, provider.update(uri, new ContentValues(), null, null));
    }

    @Test
    public void theLibrarysDefaultAuthorityIsRefused() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.google.android.gms.measurement.google_measurement_service";
        assertThrows(IllegalStateException.class,
                () -> new AppMeasurementContentProvider().attachInfo(RuntimeEnvironment.getApplication(), info));
    }
}
