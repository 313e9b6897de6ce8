/*
 * Stand-in for the attribution SDK's purchase verification (com.adjust.sdk.purchase), which is not
 * served: called members only. See AdjustPurchase.
 */
package com.adjust.sdk.purchase;

public class ADJPConfig {
    final String appToken;
    final String environment;

    public ADJPConfig(String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
