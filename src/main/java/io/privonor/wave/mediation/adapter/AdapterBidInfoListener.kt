package io.privonor.wave.mediation.adapter

/**
 * Listener used for handling provide info operation result.
 */
interface AdapterBidInfoListener {

    /**
     * Provides basic info about the bid call result.
     *
     * Must be called once.
     *
     * @param bidInfo info for the bid request.
     */
    fun onAvailable(bidInfo: BidInfo)

    /**
     * Called when Wave can't fetch bid info because of an error.
     *
     * Must be called once.
     *
     * @param exception failure reason.
     */
    fun onFailure(exception: AdapterBidInfoFailureException)
}
