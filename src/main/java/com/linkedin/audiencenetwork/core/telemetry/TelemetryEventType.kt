/*
 * Enumerates the kinds of telemetry event, grouped by SDK area: networking, bidder tokens, access
 * tokens, client info, candidates and models. A TelemetryEvent carries one of these as its type.
 */
package com.linkedin.audiencenetwork.core.telemetry

/**
 *  Define telemetry event types.
 */
enum class TelemetryEventType {
    // Networking
    NETWORK_REQUEST_RETRY_LIMIT_REACHED,

    // Bidder Token
    BIDDER_TOKEN_WRITE_TO_CACHE_FAILED,
    BIDDER_TOKEN_READ_FROM_CACHE_FAILED,
    BIDDER_TOKEN_READ_BY_INTEGRATOR,
    DEFAULT_BIDDER_TOKEN_CREATED,
    BIDDER_TOKEN_GENERATION_COMPLETE,
    BIDDER_TOKEN_GENERATION_FAILED,

    // Access Token
    ACCESS_TOKEN_FETCH_FAILED,
    ACCESS_TOKEN_READ_FROM_CACHE_FAILED,
    ACCESS_TOKEN_WRITE_TO_CACHE_FAILED,

    // Client Info
    CLIENT_INFO_WRITE_TO_CACHE_FAILED,

    // Candidates
    CANDIDATES_FETCH_FAILED,
    CANDIDATES_WRITE_TO_CACHE_FAILED,
    CANDIDATES_READ_FROM_CACHE_FAILED,
    CANDIDATES_FETCH_RESOLVED_TO_EMPTY_LIST,

    // Model
    MODEL_DOWNLOAD_FROM_AMBRY_FAILED,
    MODEL_INFO_FETCH_FAILED,
    MODEL_INFO_WRITE_TO_CACHE_FAILED,
    MODEL_INFO_READ_FROM_CACHE_FAILED,
    MODEL_COMPILE_FAILED,
    /**
     * Unlike every other entry in the model group, this one names a score outcome rather than a
     * failed step.
     */
    GROUP_RANKER_SCORE_BELOW_THRESHOLD,
    MODEL_PREDICTION_FAILED,
    MODEL_INITIALIZATION_FAILED
}
