package io.privonor.wave.sdk

/** Tests only: a load listener that writes down what it hears. */
fun hearingLoads(heard: MutableList<String>) = object : PrivonorAdListener {
    override fun onComplete(placementId: String) { heard += "loaded $placementId" }
    override fun onError(exception: Exception) { heard += "load error: ${exception.message}" }
}

/** Tests only: a show listener that writes down what it hears. */
fun hearingShows(heard: MutableList<String>) = object : PrivonorRewardedAdShowListener {
    override fun onShow() { heard += "shown" }
    override fun onClose() { heard += "closed" }
    override fun onError(exception: Exception) { heard += "show error: ${exception.message}" }
    override fun onAdExpired() { heard += "expired" }
    override fun onAdRewarded(amount: Float) { heard += "rewarded $amount" }
}
