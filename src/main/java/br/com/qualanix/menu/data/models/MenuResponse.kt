/*
 * Describes the menu payload: a carousel list, a list of sections and a list of user items, all
 * required.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuResponse(
    @Json(name = "carousel") val carousel: List<CarouselResponse>,
    @Json(name = "sections") val sections: List<SectionResponse>,
    @Json(name = "user_items") val userItems: List<ItemResponse>
)
