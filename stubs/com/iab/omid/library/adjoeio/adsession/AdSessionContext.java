package com.iab.omid.library.adjoeio.adsession;

import android.webkit.WebView;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Open Measurement SDK (relocated as com.iab.omid.library.adjoeio), which no registry serves: where a session's ad lives: a web view, or native views with their verification scripts. */
public final class AdSessionContext {
    final Partner partner;
    final WebView webView;
    final String omidJsScript;
    final List<VerificationScriptResource> verificationScriptResources;

    private AdSessionContext(Partner partner, WebView webView, String omidJsScript, List<VerificationScriptResource> resources) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScript = omidJsScript;
        this.verificationScriptResources = resources;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, webView, null, Collections.<VerificationScriptResource>emptyList());
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScript, List<VerificationScriptResource> resources, String contentUrl, String customReferenceData) {
        return new AdSessionContext(partner, null, omidJsScript, resources);
    }
}
