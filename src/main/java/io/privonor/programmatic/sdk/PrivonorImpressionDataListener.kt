/*
 * Callback through which PrivonorProgrammatic hands each converted impression to the app.
 */
package io.privonor.programmatic.sdk

import androidx.annotation.Keep

@Keep
interface PrivonorImpressionDataListener {
    fun onImpression(impression: PrivonorAdImpression)
}
