package com.linkedin.audiencenetwork.core.data

/**
 * Class that stores DataModels or error reasons.
 *
 * @param dataModel The DataModel to store
 * @param errorReason The error reason to store
 */
data class DataModelResult<T : DataModel>(
    val dataModel: T? = null,
    val errorReason: String? = null,
)
