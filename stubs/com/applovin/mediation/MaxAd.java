/*
 * Stand-in for the ad-mediation SDK (com.applovin), which is not served: called members only. It
 * fetches nothing; see AppLovinSdk for what it answers.
 */
package com.applovin.mediation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** An ad the stand-in filled. Runs and tests may set what fills an ad unit: */
public class MaxAd {
    /** Ad units that get no fill. */
    public static final Set<String> NO_FILL = new HashSet<>();
    /** Revenue of an ad of the unit (default 0). */
    public static final Map<String, Double> REVENUE = new HashMap<>();
    /** The network that fills, and its placement. */
    public static String network = "StandIn";
    public static String networkPlacement;

    private final String adUnitId;
    private final MaxAdFormat format;
    private final double revenue;
    private final String networkName;
    private final String placementOfNetwork;
    private String placement;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = REVENUE.getOrDefault(adUnitId, 0.0);
        this.networkName = network;
        this.placementOfNetwork = networkPlacement;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public double getRevenue() { return revenue; }
    public String getNetworkName() { return networkName; }
    public String getNetworkPlacement() { return placementOfNetwork; }
    public String getCreativeId() { return null; }
    public String getPlacement() { return placement; }
    public void setPlacement(String placement) { this.placement = placement; }
}
