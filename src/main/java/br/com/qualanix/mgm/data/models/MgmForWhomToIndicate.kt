/*
 * Groups a title, an image and a subtitle with an ordered list of steps, and all four are required
 * when read from JSON.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmForWhomToIndicate(
    @Json(name = "title")
    val title: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "steps")
    val steps: List<MgmForWhomToIndicateSteps>
)
