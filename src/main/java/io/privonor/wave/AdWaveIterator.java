/*
 * Extends the raw Iterator type, so next() returns Object and callers must cast each element.
 */
package io.privonor.wave;

import java.util.Iterator;

public interface AdWaveIterator extends Iterator {}
