package sg.bigo.ads.endpage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.ad.interstitial.InterstitialStyle;
import sg.bigo.ads.card.CardConfig;
import sg.bigo.ads.config.AdConfig;
import sg.bigo.ads.interstitialview.BaseTemplate;
import sg.bigo.ads.interstitialview.CompactCardTemplate;
import sg.bigo.ads.interstitialview.CtaDelayedTemplate;
import sg.bigo.ads.interstitialview.MaskedMediaTemplate;
import sg.bigo.ads.interstitialview.MediaCardTemplate;
import sg.bigo.ads.multi.MultiAdContext;

@RunWith(RobolectricTestRunner.class)
public class EndPagesAndTemplatesTest {
    private Activity activity;
    private FrameLayout parent;

    private static InterstitialAd2 ad(String title) {
        InterstitialAd2 ad = new InterstitialAd2();
        ad.title = title;
        ad.description = title + " description";
        ad.callToAction = "Install " + title;
        ad.themeColor = 0xff0f9d58;
        ad.meta.advertiser = "Maker";
        ad.mediaWidth = 1280;
        ad.mediaHeight = 720;
        ad.rating = 4.5f;
        return ad;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /** The ad's title and call to action are bound, and the call to action is drawn in the ad's colour. */
    private static void assertBoundAndStyled(String page, View root, InterstitialAd2 ad) {
        assertEquals(page, ad.title, ((TextView) root.findViewById(ResourceIds.id.inter_title)).getText().toString());
        Button cta = root.findViewById(ResourceIds.id.inter_btn_cta);
        assertEquals(page, ad.callToAction, cta.getText().toString());
        assertTrue(page, cta.getBackground() instanceof GradientDrawable || cta.getBackground() instanceof ColorDrawable);
        assertEquals(page, InterstitialStyle.LIGHT_COLOR, cta.getCurrentTextColor());
    }

    @Test
    public void eachEndPageInflatesBindsAndStylesItsCallToAction() {
        List<View> roots = new ArrayList<>();
        InterstitialAd2 ad = ad("Bullet");
        AdConfig config = new AdConfig(null);
        roots.add(new RichVideoEndPage(ad, 14, config, null).show(parent, ad));
        roots.add(new RichVideoEndPageCta(ad, 15, config, null).show(parent, ad));
        roots.add(new RichVideoImageEndPage(ad, 16, config, null).show(parent, ad));
        roots.add(new RichVideoImageEndPageCta(ad, 17, config, null).show(parent, ad));
        roots.add(new RichVideoEndPage2(ad, 8, config, new CardConfig(), null).show(parent, ad));
        MultiAdContext multi = new MultiAdContext();
        multi.ads.add(ad);
        multi.ads.add(ad("Second"));
        roots.add(new MultiMixEndPage(multi, config, null).show(parent, ad));
        ShortVideoEndPage shortVideo = new ShortVideoEndPage(ad, config, null);
        shortVideo.attachEndPage(ad, parent, new View(activity), null, 0, 0, 0);
        roots.add(parent.getChildAt(parent.getChildCount() - 1));
        for (int i = 0; i < roots.size(); i++) {
            assertBoundAndStyled("page " + i, roots.get(i), ad);
        }
        assertEquals(View.VISIBLE, roots.get(1).findViewById(ResourceIds.id.inter_btn_cta_main).getVisibility());
        assertEquals("Maker", ((TextView) roots.get(0).findViewById(ResourceIds.id.inter_advertiser)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theMultiAdPageBindsTheSecondAdInItsStub() throws Exception {
        MultiAdContext multi = new MultiAdContext();
        InterstitialAd2 first = ad("First");
        multi.ads.add(first);
        multi.ads.add(ad("Second"));
        AdConfig config = new AdConfig(new JSONObject().put("multi_ads_endpage.ad_component_layout", 3));
        View root = new MultiMixEndPage(multi, config, null).show(parent, first);
        View second = root.findViewById(ResourceIds.id.bigo_ad_inter_layout_end_page);
        assertEquals("Second", ((TextView) second.findViewById(ResourceIds.id.inter_title)).getText().toString());
        ((View) second.getParent()).performClick();
        assertEquals(1, multi.ads.get(1).clicks.size());
        assertEquals(0, first.clicks.size());
    }

    @Test
    public void eachTemplateInflatesBindsAndStylesItsCallToAction() {
        InterstitialAd2 ad = ad("Bullet");
        BaseTemplate[] templates = {new MediaCardTemplate(ad), new CtaDelayedTemplate(ad), new MaskedMediaTemplate(ad),
                new CompactCardTemplate(ad)};
        for (BaseTemplate template : templates) {
            View root = template.render(parent, ad, 2);
            assertBoundAndStyled(template.getClass().getSimpleName(), root, ad);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View masked = parent.getChildAt(2);
        assertNotNull(((android.widget.ImageView) masked.findViewById(ResourceIds.id.inter_star)).getDrawable());
        assertEquals(View.VISIBLE, parent.getChildAt(0).findViewById(ResourceIds.id.inter_star).getVisibility());
    }

    @Test
    public void theMaskedTemplatesMasksFadeIntoTheDarkBackground() {
        // The ad's colour is dark, so the template takes its dark theme (background 0x202124).
        InterstitialAd2 ad = ad("Bullet");
        View root = new MaskedMediaTemplate(ad).render(parent, ad, 2);
        GradientDrawable horizontal = (GradientDrawable) root.findViewById(ResourceIds.id.bigo_ad_mask_horizontal).getBackground();
        GradientDrawable vertical = (GradientDrawable) root.findViewById(ResourceIds.id.bigo_ad_mask_vertical).getBackground();
        assertArrayEquals(new int[] {0xFF202124, 0x00202124}, horizontal.getColors());
        assertArrayEquals(new int[] {0x00202124, 0xFF202124}, vertical.getColors());
    }
}
