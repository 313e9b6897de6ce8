/*
 * Subclasses IllegalArgumentException, so code that catches that type also catches this one. Both
 * constructors pass their arguments straight to the superclass.
 */
package serialization;

/**
 * Generic exception during serialization.
 */
public class SerialException extends IllegalArgumentException {
    public SerialException(String message) {
        super(message);
    }
    public SerialException(String message, Throwable cause) {
        super(message, cause);
    }
}
