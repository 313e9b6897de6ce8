package com.linkedin.audiencenetwork.core.internal

private const val TAG = "CoreServiceImpl"
