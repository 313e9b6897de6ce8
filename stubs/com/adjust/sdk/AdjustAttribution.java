/*
 * Stand-in for the attribution SDK (com.adjust.sdk), which is not served: called members only. It
 * sends nothing; see Adjust for what it does.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
