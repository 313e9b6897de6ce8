package serialization;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Provides the serializers module of a format.
 */
public interface SerializersModuleProvider {
    /**
     * StringFormat inherits this accessor, so every string format also exposes a module.
     */
    SerializersModule getSerializersModule();
}
