/*
 * Abstract unchecked base exception whose subclasses pass a message and optionally a cause.
 */
package io.privonor.wave;

public abstract class WaveException extends RuntimeException {

    public WaveException(String message) {
        super(message);
    }

    public WaveException(String message, Throwable cause) {
        super(message, cause);
    }
}
