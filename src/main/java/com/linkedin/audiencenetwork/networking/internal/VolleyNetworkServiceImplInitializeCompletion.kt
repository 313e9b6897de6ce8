package com.linkedin.audiencenetwork.networking.internal

/**
 * Notifies [complete] whether [VolleyNetworkServiceImpl.initialize] succeeded.
 *
 * @param complete function that will be run when initialize is finished.
 * @param service the [VolleyNetworkServiceImpl] being initialized.
 */
private fun finishInitialize(
    complete: (Boolean) -> Unit,
    service: VolleyNetworkServiceImpl,
) {
    complete(service.isInitialized())
}
