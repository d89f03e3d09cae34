/*
 * Holds one menu section: a required list of child items and an optional title.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
    @Json(name = "child_items") val childItems: List<ItemResponse>,
    @Json(name = "title") val title: String?
)
