package io.privonor.wave.tcf.ui.datacategory

import com.squareup.moshi.JsonClass

/**
 * A data category as the consent screens show it: its title and description, both required in
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class DataCategory(
    val title: String,
    val description: String,
)
