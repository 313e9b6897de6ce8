/*
 * Extension forms of genericArrayTypeOf and rawTypeOf, taking the receiver type.
 */
package io.privonor.wave

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

fun Type.toGenericArrayType(): GenericArrayType = genericArrayTypeOf(this)

fun Type.toRawClass(): Class<*> = rawTypeOf(this)
