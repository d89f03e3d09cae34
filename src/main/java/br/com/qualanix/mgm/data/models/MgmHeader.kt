/*
 * Carries six required strings (title, subtitle, coupon, edit, image and description), each read
 * from the JSON key of the same name.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmHeader(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "coupon")
    val coupon: String,
    @Json(name = "edit")
    val edit: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "description")
    val description: String
)
