package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A tracked WebView's script interface is named by a hidden string, so tracking stops there
// (README, "Hidden strings"); the client wrapping that it rests on is tested here.
@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {
    @Test
    public void theWebViewsOwnClientAndTheTrackersBothSeeEachPage() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        List<String> pages = new ArrayList<>();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pages.add("own " + url);
            }
        });
        WebViewController controller = new WebViewController(webView);

        controller.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pages.add("tracker " + url);
            }
        });
        webView.getWebViewClient().onPageFinished(webView, "https://ad.test/");

        assertTrue(controller.isClientSet());
        assertEquals(List.of("own https://ad.test/", "tracker https://ad.test/"), pages);
    }

    @Test
    public void theWebViewsOwnChromeClientAndTheTrackersBothSeeProgress() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        List<String> progress = new ArrayList<>();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.add("own " + newProgress);
            }
        });

        new WebViewController(webView).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.add("tracker " + newProgress);
            }
        });
        webView.getWebChromeClient().onProgressChanged(webView, 50);

        assertEquals(List.of("own 50", "tracker 50"), progress);
    }
}
