package com.linkedin.audiencenetwork.networking.internal

/**
 * Log tag for this file's messages.
 */
private const val TAG = "HttpURLConnectionServiceImpl"
