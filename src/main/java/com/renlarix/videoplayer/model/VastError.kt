package com.renlarix.videoplayer.model

/**
 * A VAST error, by its code in the VAST specification (100 to 999).
 */
data class VastError(val errorCode: Int)
