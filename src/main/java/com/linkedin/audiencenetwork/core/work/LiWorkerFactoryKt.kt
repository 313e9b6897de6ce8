/*
 * Holds the log tag that LiWorkerFactory passes to Log.i in createWorker.
 */
package com.linkedin.audiencenetwork.core.work

internal const val TAG = "LiWorkerFactory"
