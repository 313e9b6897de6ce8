package com.renlarix.videoplayer.model

/**
 * Why an ad verification was not run, by its VAST [REASON] code.
 */
data class VastVerificationError(val errorCode: Int)
