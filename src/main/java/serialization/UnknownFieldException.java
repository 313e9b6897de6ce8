package serialization;

/**
 * Exception for an unknown field index.
 */
public final class UnknownFieldException extends SerialException {
    public UnknownFieldException(String message) {
        super(message);
    }

    /**
     * Builds the message from the index, e.g. index 3 gives "An unknown field for index 3".
     */
    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }
}
