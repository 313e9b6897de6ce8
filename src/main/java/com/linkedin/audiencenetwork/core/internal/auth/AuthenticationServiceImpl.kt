package com.linkedin.audiencenetwork.core.internal.auth

private const val CLIENT_SESSION_UUID_KEY = "CLIENT_SESSION_UUID"

private const val TAG = "AuthenticationServiceImpl"
