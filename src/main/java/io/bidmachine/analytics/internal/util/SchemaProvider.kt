/*
 * Keeps three factories that each produce an L_2 and wraps each in its own lazy holder. Each
 * factory runs at most once, and only when its value is first requested. The shared default
 * instance draws its three values from g0_2.c, g0_2.b and g0_2.a, in that order.
 */
package io.bidmachine.analytics.internal.util

import Q4.L_2
import Q4.g0_2

internal class SchemaProvider(
    firstSchemaFactory: () -> L_2,
    secondSchemaFactory: () -> L_2,
    thirdSchemaFactory: () -> L_2
) {

    private val firstSchemaProvider = lazy(firstSchemaFactory)
    private val secondSchemaProvider = lazy(secondSchemaFactory)
    private val thirdSchemaProvider = lazy(thirdSchemaFactory)

    fun getSecondSchema(): L_2 = secondSchemaProvider.value
    fun getThirdSchema(): L_2 = thirdSchemaProvider.value

    companion object {

        private val DEFAULT = SchemaProvider({ g0_2.c() }, { g0_2.b() }, { g0_2.a() })

        fun getDefault() = DEFAULT
    }
}
