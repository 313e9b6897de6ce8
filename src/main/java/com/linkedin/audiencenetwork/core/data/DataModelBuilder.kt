package com.linkedin.audiencenetwork.core.data

import org.json.JSONArray
import org.json.JSONObject

/**
 * DataModel builder.
 */
interface DataModelBuilder {
    /**
     * Build DataModel based on configuration.
     *
     * @return The DataModel built based on configuration
     */
    suspend fun build(): DataModel?

    /**
     * Build DataModel based on configuration.
     *
     * @return The DataModel built based on configuration with REST.li encoding
     */
    suspend fun buildWithRestLiEncoding(): DataModel?

    /**
     * Build DataModel based on JSON object.
     *
     * @param response The JSON object to build DataModel from
     * @return The DataModel built based on JSON object
     */
    fun build(response:JSONObject): DataModel?

    /**
     * Build DataModel based on JSON array.
     *
     * @param response The JSON array to build DataModel from
     * @return The DataModel built based on JSON array
     */
    fun build(response: JSONArray): DataModel?
}
