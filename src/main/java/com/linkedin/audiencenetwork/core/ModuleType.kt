package com.linkedin.audiencenetwork.core

/** @suppress */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
/**
 * Tags the logger or key-value store that a function provides or a parameter takes with the name
 * of the module it belongs to, such as "CORE_MODULE".
 */
internal annotation class ModuleType(val value: String)
