package io.privonor.wave;

/**
 * Holds static helpers only.
 */
public abstract class NullChecks {
  /** Throws a {@link ClassCastException} if the given value is not null. */
  public static void ensureNull(Object protoReaderField) {
    if (protoReaderField != null) {
      throw new ClassCastException();
    }
  }
}
