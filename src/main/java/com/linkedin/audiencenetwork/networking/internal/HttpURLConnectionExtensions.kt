package com.linkedin.audiencenetwork.networking.internal

import java.net.HttpURLConnection

internal object HttpURLConnectionExtensions {

  /**
   * Runs [block] with the HttpURLConnection and disconnects the connection afterwards.
   */
  inline fun HttpURLConnection.use(block: (HttpURLConnection) -> Unit) {
    try {
      block(this)
    } finally {
      disconnect()
    }
  }
}
