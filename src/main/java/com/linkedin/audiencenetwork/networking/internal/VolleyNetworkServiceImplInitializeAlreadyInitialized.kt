package com.linkedin.audiencenetwork.networking.internal

/** Log for when the [VolleyNetworkServiceImpl] is already initialized. */
private fun logInitializeAlreadyInitialized() = logger.debugI { "Already initialized!" }
