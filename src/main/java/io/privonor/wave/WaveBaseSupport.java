/*
 * Declares an abstract marker base holding no state and no methods.
 */
package io.privonor.wave;

public abstract class WaveBaseSupport {}
