package com.linkedin.audiencenetwork.networking.internal

/** Log for when [VolleyNetworkServiceImpl.shutdown] is called. */
private fun logShutdownCalled() = logger.debugI { "shutdown() called" }
