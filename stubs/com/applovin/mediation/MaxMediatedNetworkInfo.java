/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.mediation;

/** A mediated network whose adapter the app bundles. */
public class MaxMediatedNetworkInfo {
    private final String name;
    private final String adapterClassName;
    private final String adapterVersion;
    private final String sdkVersion;

    public MaxMediatedNetworkInfo(String name, String adapterClassName, String adapterVersion, String sdkVersion) {
        this.name = name;
        this.adapterClassName = adapterClassName;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }

    public String getName() { return name; }
    public String getAdapterClassName() { return adapterClassName; }
    public String getAdapterVersion() { return adapterVersion; }
    public String getSdkVersion() { return sdkVersion; }
}
