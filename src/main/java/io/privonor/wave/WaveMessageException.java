/*
 * Carries a message string, passing it unchanged to the WaveException constructor.
 */
package io.privonor.wave;

public class WaveMessageException extends WaveException {

  public WaveMessageException(final String message) {
    super(message);
  }
}
