package sg.bigo.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.api.AdConfig;
import sg.bigo.ads.api.core.AdSpec;
import sg.bigo.ads.info.AdRequestInfo;
import sg.bigo.ads.nativead.AdContext;
import sg.bigo.ads.settings.SdkSettings;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AdContext ad(String advertiser) {
        AdContext ad = new AdContext(new AdRequestInfo(context, new AdConfig("key", "ch"), new SdkSettings()));
        ad.title = "Bullet game";
        ad.description = "Play now";
        ad.callToAction = "Install";
        ad.advertiser = advertiser;
        ad.landingUrl = "https://example.invalid/landing";
        return ad;
    }

    @Test
    public void createPicksTheMediumBannerFor300x250AndTheSmallOneOtherwise() {
        assertTrue(BannerAd2.create(ad("Maker"), context, new AdSpec.AdSizeSpec(300, 250)) instanceof BannerMediumAd);
        assertTrue(BannerAd2.create(ad("Maker"), context, new AdSpec.AdSizeSpec(320, 50)) instanceof BannerSmallAd);
        assertTrue(BannerAd2.create(ad("Maker"), context, null) instanceof BannerSmallAd);
    }

    @Test
    public void bindingShowsTheAdAndRegistersItsClick() {
        AdContext ad = ad("Maker");
        BannerAd2 banner = BannerAd2.create(ad, context, new AdSpec.AdSizeSpec(300, 250));
        banner.bindAd(new ImageView(context), 3);
        shadowOf(Looper.getMainLooper()).idle();
        View root = banner.getContainer();
        assertEquals("Bullet game", ((TextView) root.findViewById(ResourceIds.id.inter_title)).getText().toString());
        assertEquals("Play now", ((TextView) root.findViewById(ResourceIds.id.inter_description)).getText().toString());
        assertEquals("Maker", ((TextView) root.findViewById(ResourceIds.id.inter_advertiser)).getText().toString());
        TextView cta = root.findViewById(ResourceIds.id.inter_btn_cta);
        assertEquals("Install", cta.getText().toString());
        assertEquals(3, ad.renderStyle);

        cta.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/landing", opened.getDataString());
    }

    @Test
    public void anAdWithoutAdvertiserHidesItsLine() {
        BannerAd2 banner = BannerAd2.create(ad(null), context, new AdSpec.AdSizeSpec(320, 50));
        banner.bindAd(null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getContainer().findViewById(ResourceIds.id.inter_advertiser).getVisibility());
    }
}
