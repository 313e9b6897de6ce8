package serialization;

/**
 * Provides the serializers module of a format.
 */
public interface SerializersModuleProvider {
    /**
     * StringFormat inherits this accessor, so every string format also exposes a module.
     */
    m5.b_2 getSerializersModule();
}
