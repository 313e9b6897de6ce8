package io.bidmachine

/** The SDK's entry; the ad-quality SDK probes for it by its class. */
object BidMachine
