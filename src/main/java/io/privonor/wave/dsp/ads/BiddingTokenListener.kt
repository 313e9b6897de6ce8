/*
 * Single-method callback that receives a bid token string, so a lambda can implement it.
 */
package io.privonor.wave.dsp.ads

fun interface BiddingTokenListener {
    fun onTokenReady(token: String)
}
