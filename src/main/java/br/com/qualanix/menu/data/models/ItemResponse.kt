/*
 * Moshi model for a menu item that may nest child sections; only title and requires_auth are
 * required, and other keys may be absent or null.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemResponse(
    @Json(name = "child_sections") val childSections: List<SectionResponse>?,
    @Json(name = "deeplink") val deeplink: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "requires_auth") val requiresAuth: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "tag") val tag: String?
)
