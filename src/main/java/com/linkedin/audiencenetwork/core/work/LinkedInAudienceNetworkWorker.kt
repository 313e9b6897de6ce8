package com.linkedin.audiencenetwork.core.work

internal const val WORKER_TAG = "LinkedIn...Worker"
