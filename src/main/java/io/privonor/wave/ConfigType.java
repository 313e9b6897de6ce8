/*
 * Two constants naming configuration kinds, with no fields or behaviour.
 */
package io.privonor.wave;

public enum ConfigType {
    MEDIATION,
    TCF_CONFIG
}
