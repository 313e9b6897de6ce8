/*
 * Reports a single compile-time flag through isEnabled, always false.
 */
package io.privonor.wave;

public abstract class FeatureFlags {
    private static final boolean enabled = false;

    public static final boolean isEnabled() {
        return enabled;
    }
}
