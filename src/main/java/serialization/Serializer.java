package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a value to the given encoder.
 */
public interface Serializer {
    /**
     * obj is taken as Object, so a type mismatch shows up only at run time.
     */
    public void serialize(Encoder encoder, Object obj);
    public SerialDescriptor getDescriptor();
}
