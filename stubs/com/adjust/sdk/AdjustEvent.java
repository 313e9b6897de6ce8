/*
 * Stand-in for the attribution SDK (com.adjust.sdk), which is not served: called members only. It
 * sends nothing; see Adjust for what it does.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> partnerParameters = new LinkedHashMap<>();
    private String orderId;
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return eventToken + (revenue != null ? " revenue=" + revenue + " " + currency : "")
                + (orderId != null ? " orderId=" + orderId : "")
                + (partnerParameters.isEmpty() ? "" : " partner=" + partnerParameters);
    }
}
