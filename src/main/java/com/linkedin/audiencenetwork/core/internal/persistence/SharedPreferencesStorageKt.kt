/*
 * Holds a private log tag constant, visible only within this file.
 */
package com.linkedin.audiencenetwork.core.internal.persistence

private const val TAG = "SharedPreferencesStorage"
