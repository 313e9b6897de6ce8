/*
 * Reflection GenericArrayType value for a given component type, built only through arrayOf, which
 * canonicalizes the component first.
 */
package io.privonor.wave

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl private constructor(private val componentType: Type) :
    GenericArrayType {
    override fun getGenericComponentType(): Type = componentType

    /**
     * Equal to any GenericArrayType implementation that typesEqual accepts, not only to this
     * class.
     */
    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && typesEqual(this, other)

    override fun hashCode(): Int =
        componentType.hashCode()

    override fun toString(): String =
        Util.typeToString(componentType) + "[]"

    companion object {
        fun arrayOf(componentType: Type): GenericArrayTypeImpl =
            GenericArrayTypeImpl(Util.canonicalize(componentType))
    }
}
