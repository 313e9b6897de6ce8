package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * Reads a value from the given decoder.
 */
public interface Deserializer {
    /**
     * The result is typed as Object, so callers must cast it themselves.
     */
    public Object deserialize(Decoder decoder);
    public SerialDescriptor getDescriptor();
}
