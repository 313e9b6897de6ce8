package com.chartboost.sdk.impl

/**
 * A point in a video's playback that a [ProgressEvent] waits for.
 */
interface ProgressTarget
