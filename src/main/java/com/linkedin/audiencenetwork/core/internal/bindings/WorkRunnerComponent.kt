package com.linkedin.audiencenetwork.core.internal.bindings

/**
 * The subcomponent that [CoreComponent.MainModule] declares for the SDK's background work; it adds
 * no bindings of its own.
 */
interface WorkRunnerComponent
