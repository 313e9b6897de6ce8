package serialization;

/**
 * Format that encodes objects to strings and decodes them from strings.
 */
public interface StringFormat extends SerializersModuleProvider {

    public String encodeSerializableValue(Serializer serializer, Object value);

    /**
     * The result is typed as Object, so callers cast it to what the deserializer produces.
     */
    public Object decodeSerializableValue(Deserializer deserializer, String string);

}
