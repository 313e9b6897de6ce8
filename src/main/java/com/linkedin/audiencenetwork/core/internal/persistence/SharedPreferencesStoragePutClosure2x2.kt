/*
 * Produces, only when invoked, a warning text naming a value and its key that matched no storable
 * type.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

internal class SharedPreferencesStoragePutClosure2x2(
    private val value: Any?,
    private val key: String
) : () -> String {
    override fun invoke(): String {
        return "Can't store value: $value (for key: $key) as no matching type exists"
    }
}
