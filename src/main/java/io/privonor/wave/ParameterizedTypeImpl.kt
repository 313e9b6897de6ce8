package io.privonor.wave

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

class ParameterizedTypeImpl private constructor(
  private val ownerType: Type?,
  private val rawType: Type,
  @JvmField val typeArguments: Array<Type>
) : ParameterizedType {

  override fun equals(other: Any?): Boolean {
    return other is ParameterizedType && TypeUtils.isEqual(this, other)
  }

  /**
   * Returns a copy so callers cannot change this type's arguments.
   */
  override fun getActualTypeArguments(): Array<Type> {
    return typeArguments.clone()
  }

  override fun getOwnerType(): Type? {
    return ownerType
  }

  override fun getRawType(): Type {
    return rawType
  }

  /**
   * Combines the same parts equals compares, so equal parameterized types hash alike.
   */
  override fun hashCode(): Int {
    return Arrays.hashCode(
      typeArguments
    ) xor rawType.hashCode() xor
      Util.typeHash(ownerType)
  }

  override fun toString(): String {
    // Capacity guess of about 30 characters per type name.
    val result = StringBuilder(
      (typeArguments.size + 1) * 30
    )

    result.append(Util.typeToString(rawType))

    if (typeArguments.isEmpty()) {
      return result.toString()
    }

    result.append("<").append(
      Util.typeToString(
        typeArguments[0]
      )
    )
    // The first argument is written without a separator, so joining starts at index 1.
    for (i in 1..typeArguments.lastIndex) {
      result
        .append(", ")
        .append(Util.typeToString(typeArguments[i]))
    }

    return result.append(">").toString()
  }

  /**
   * Convenience method to build objects that strip some boilerplate. This method validates each item
   * in [typeArguments], then normalizes and copies the array elements.
   *
   * @param typeArguments list of actual type arguments for the parameterized type
   * @param ownerType The type of the owner. Can be null
   * @param rawType The raw type of the data
   * @return new [ParameterizedTypeImpl] instance
   */
  companion object ParameterizedTypeFactory {
    fun create(
      ownerType: Type?,
      rawType: Type,
      vararg typeArguments: Type
    ): ParameterizedTypeImpl {
      // A member class needs an owner whose raw type is its enclosing class; a top-level class
      // must have a null owner.
      if (rawType is Class<*>) {
        val enclosingClass = rawType.enclosingClass

        if (ownerType != null) {
          require(
            enclosingClass != null && RawTypes.getRawType(
              ownerType
            ) == enclosingClass
          ) {
            "unexpected owner type for $rawType: $ownerType"
          }
        } else require(enclosingClass == null) {
          "unexpected owner type for $rawType: null"
        }
      }
      // Copied so normalizing the elements never writes into the caller's array.
      @Suppress("UNCHECKED_CAST")
      val typeArgs = typeArguments.clone() as Array<Type>
      for (t in typeArgs.indices) {
        Util.validateTypeArgument(typeArgs[t])
        typeArgs[t] = Util.normalize(typeArgs[t])
      }

      return ParameterizedTypeImpl(
        if (ownerType != null) Util.normalize(ownerType) else null,
        Util.normalize(rawType),
        typeArgs
      )
    }
  }
}
