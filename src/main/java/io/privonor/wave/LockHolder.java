/*
 * Hands every caller the same static Object, created once at class initialization, for shared
 * synchronization.
 */
package io.privonor.wave;

public abstract class LockHolder {
  private static final Object lock = new Object();

  public static final Object getLock() {
    return lock;
  }

}
