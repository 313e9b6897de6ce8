/*
 * Stand-in for the OpenWrap ad SDK (com.pubmatic.sdk), which is not served: called members only.
 */
package com.pubmatic.sdk.common;

public final class POBSDKConfig {
    /** The measurement (OM SDK) provider class of that name, or null where it is not bundled. */
    public Class<?> getMeasurementProvider(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
