/*
 * Adapts the AdWaveIterator a subclass supplies into a standard Iterator<Integer>, so values work
 * in for-each loops. isEmpty and iterator each ask intIterator for a new iterator.
 */
package io.privonor.wave;

import java.util.Iterator;

public abstract class IntIterable implements Iterable<Integer> {

  public boolean isEmpty() {
    return !intIterator().hasNext();
  }

  /** Gives the underlying iterator over the values. */
  public abstract AdWaveIterator intIterator();

  @Override
  public Iterator<Integer> iterator() {
    return new Iterator<Integer>() {

      // Fetched once per returned Iterator, so that Iterator's hasNext and next share one
      // traversal.
      final AdWaveIterator delegate = intIterator();

      @Override
      public Integer next() {
        // A value that is not an Integer throws ClassCastException here.
        return (Integer) delegate.next();
      }

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }
    };
  }
}
