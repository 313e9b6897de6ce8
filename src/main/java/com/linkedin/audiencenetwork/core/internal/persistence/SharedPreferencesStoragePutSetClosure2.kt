/*
 * Writes a set under one key as a preference string set only when the given element class is
 * String, committing synchronously; any other class is logged and returns false.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class SharedPreferencesStoragePutSetClosure2(
    private val elementClass: KClass<out Any>,
    private val storage: SharedPreferencesStorage,
    private val key: String,
    private val value: Set<Any>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        when {
            elementClass == String::class -> {
                return storage.sharedPreferences.edit()
                    .putStringSet(key, value.map { it.toString() }.toSet())
                    .commit()
            }
            else -> {
                storage.logger.debug("SharedPreferencesStorage") { "Can't store value: $value as no matching type exists" }
                return false
            }
        }
    }
}
