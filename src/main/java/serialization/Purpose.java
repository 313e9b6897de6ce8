package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

/**
 * Names a serializer class; defaults to [KSerializer].
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Purpose {
    /**
     * If left unset, with() gives KSerializer.class, which is an interface rather than a concrete
     * serializer.
     */
    public Class with() default KSerializer.class;
}
