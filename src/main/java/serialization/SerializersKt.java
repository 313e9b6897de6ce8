/*
 * A static facade in which every method passes its arguments unchanged to the SerializerFactories
 * method of the same name and returns that result. It adds no checks and no state of its own. Null
 * handling, exceptions and any caching therefore all follow whatever SerializerFactories does.
 */
package serialization;

import G4.a_2;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

public abstract class SerializersKt {

    public static final KSerializer createSerializer(KClass kClass, List types, a_2 serializers) {
        return SerializerFactories.createSerializer(kClass, types, serializers);
    }

    public static final KSerializer serializerFromType(m5.b_2 thisRef, KType type) {
        return SerializerFactories.serializerFromType(thisRef, type);
    }

    public static final KSerializer serializerFromClass(KClass thisRef) {
        return SerializerFactories.serializerFromClass(thisRef);
    }

    /**
     * Return a [KSerializer] for the given [KType], or `null` if none is available.
     */
    public static final KSerializer nullableSerializerFromType(m5.b_2 thisRef, KType type) {
        return SerializerFactories.nullableSerializerFromType(thisRef, type);
    }

    /**
     * The boolean is passed on untouched; its meaning is defined by
     * SerializerFactories.serializersForParameters.
     */
    public static final List serializersForParameters(m5.b_2 thisRef, List types, boolean flag) {
        return SerializerFactories.serializersForParameters(thisRef, types, flag);
    }
}
