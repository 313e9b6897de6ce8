package com.linkedin.audiencenetwork.networking.internal

/** Log for when [VolleyNetworkServiceImpl.initialize] is called. */
private fun logInitializeCalled() = logger.debugI { "initialize() called" }
