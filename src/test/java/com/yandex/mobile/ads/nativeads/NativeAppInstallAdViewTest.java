package com.yandex.mobile.ads.nativeads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAppInstallAdViewTest {
    @Test
    public void aLayoutsViewBindsItsParts() {
        Context context = RuntimeEnvironment.getApplication();
        NativeAppInstallAdView view = new NativeAppInstallAdView(context, Robolectric.buildAttributeSet().build());
        TextView title = new TextView(context);
        Button install = new Button(context);
        view.setTitleView(title);
        view.setCallToActionView(install);

        assertSame(title, view.m());
        assertSame(install, view.c());
        assertNull(view.getNativeAd());
    }
}
