package io.privonor.wave.exceptions

/** The native screenshot capture found no adapter for the foreground activity. */
class ActivityAdapterNotFoundException(message: String? = null) : Exception(message)
