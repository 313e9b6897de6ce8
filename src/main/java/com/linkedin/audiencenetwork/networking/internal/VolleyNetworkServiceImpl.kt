package com.linkedin.audiencenetwork.networking.internal

private const val TAG = "VolleyNetworkServiceImpl"
