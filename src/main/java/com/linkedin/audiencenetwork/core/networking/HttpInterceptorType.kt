package com.linkedin.audiencenetwork.core.networking

/**
 * RUNTIME retention keeps this qualifier readable through reflection at run time.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpInterceptorType(val value: String) {
    companion object {
        /**
         * Identifies an [HttpInterceptor] used for authenticated requests and responses.
         */
        const val AUTHENTICATED = "AUTHENTICATED"
    }
}
