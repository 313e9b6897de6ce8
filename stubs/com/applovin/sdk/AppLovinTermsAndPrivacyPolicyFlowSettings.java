/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.sdk;

import android.net.Uri;

/** No privacy policy is configured here. */
public class AppLovinTermsAndPrivacyPolicyFlowSettings {
    public Uri getPrivacyPolicyUri() {
        return null;
    }
}
