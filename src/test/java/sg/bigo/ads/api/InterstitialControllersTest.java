package sg.bigo.ads.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import sg.bigo.ads.ResourceIds;
import sg.bigo.ads.ad.interstitial.InterstitialAd2;
import sg.bigo.ads.adapter.AdValidator;
import sg.bigo.ads.controller.landing.LandingController;
import sg.bigo.ads.endpage2.LayoutInterstitial;
import sg.bigo.ads.endpage2.PairInterstitial;
import sg.bigo.ads.result.EndpageResult;
import sg.bigo.ads.result.PlayResult;
import sg.bigo.ads.subinterstitial.EndpageInterstitial;
import sg.bigo.ads.subinterstitial.InterstitialView;
import sg.bigo.ads.subinterstitial.RichVideoInterstitial;

@RunWith(RobolectricTestRunner.class)
public class InterstitialControllersTest {
    private AdValidator<InterstitialAd2, Object> ad(int style, int delaySeconds) {
        InterstitialAd2 content = new InterstitialAd2();
        content.title = "Bullet game";
        content.callToAction = "Install";
        AdValidator<InterstitialAd2, Object> ad = new AdValidator<>(content, null);
        ad.style = style;
        ad.info.delaySeconds = delaySeconds;
        return ad;
    }

    private ActivityController<AdActivity> show(AdValidator<?, ?> ad) {
        LandingController.open(RuntimeEnvironment.getApplication(), ad);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AdActivity.class, intent).setup();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void theControllersCountDownAndShowTheEndView() {
        // Rich video: played after its delay, no end view of its own.
        ActivityController<AdActivity> rich = show(ad(AdValidator.STYLE_RICH_VIDEO, 3));
        RichVideoInterstitial richVideo = (RichVideoInterstitial) rich.get().getController();
        assertEquals("Bullet game", ((TextView) rich.get().findViewById(ResourceIds.id.inter_title)).getText().toString());
        assertFalse(richVideo.canClose());
        pass(2);
        assertFalse(richVideo.isCompleted());
        pass(2);
        assertTrue(richVideo.isCompleted());
        assertTrue(richVideo.canClose());
        rich.destroy();

        // End page: after its delay the companion's view follows.
        AdValidator<InterstitialAd2, Object> withResults = ad(AdValidator.STYLE_END_PAGE, 2);
        View companion = new View(RuntimeEnvironment.getApplication());
        View endPage = new View(RuntimeEnvironment.getApplication());
        ActivityController<AdActivity> endpage = showWithResults(withResults, companion, endPage);
        assertTrue(endpage.get().getController() instanceof EndpageInterstitial);
        pass(3);
        assertSame(companion, content(endpage.get()));
        endpage.destroy();

        // Layout: closes itself after its duration, with no end view.
        AdValidator<InterstitialAd2, Object> timed = ad(AdValidator.STYLE_LAYOUT, 0);
        timed.info.duration = 2;
        ActivityController<AdActivity> layout = show(timed);
        assertTrue(layout.get().getController() instanceof LayoutInterstitial);
        pass(3);
        assertTrue(layout.get().getController().isCompleted());
        layout.destroy();

        // Pair: its end stage comes after the play delay and shows the companion.
        companion = new View(RuntimeEnvironment.getApplication());
        ActivityController<AdActivity> pair = showWithResults(ad(AdValidator.STYLE_PAIR, 0), companion, endPage);
        assertTrue(pair.get().getController() instanceof PairInterstitial);
        pass(1);
        assertSame(companion, content(pair.get()));
        pair.destroy();
    }

    private ActivityController<AdActivity> showWithResults(AdValidator<InterstitialAd2, Object> ad, View companion, View endPage) {
        int id = LandingController.open(RuntimeEnvironment.getApplication(), ad);
        ad.extras.setResults(id, new PlayResult(true, () -> companion), new EndpageResult(true, () -> endPage));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AdActivity.class, intent).setup();
    }

    @Test
    public void theScreenFindsItsAdByIdentifierAndReleasesItOnDestroy() {
        AdValidator<InterstitialAd2, Object> ad = ad(AdValidator.STYLE_RICH_VIDEO, 5);
        int id = LandingController.open(RuntimeEnvironment.getApplication(), ad);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id, intent.getIntExtra("ad_identifier", -1));
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, intent).setup();
        assertSame(ad, screen.get().getController().ad);

        screen.destroy();
        assertNull(LandingController.findAd(id));
        assertTrue(ad.adData.destroyed);
    }

    @Test
    public void aScreenWithoutItsAdCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("ad_identifier", 999);
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theEndPageControllerShowsItsResultOnlyOnceButTheEndPageAgain() {
        AdValidator<InterstitialAd2, Object> ad = ad(AdValidator.STYLE_END_PAGE, 1);
        View companion = new View(RuntimeEnvironment.getApplication());
        View endPage = new View(RuntimeEnvironment.getApplication());
        ActivityController<AdActivity> screen = showWithResults(ad, companion, endPage);
        InterstitialView controller = (InterstitialView) screen.get().getController();
        assertSame(companion, controller.getEndView());
        assertSame(endPage, controller.getEndView());
        assertSame(endPage, controller.getEndView());
    }
}
