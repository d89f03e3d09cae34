/*
 * Holds one JSON object's eight text fields, a list of rule strings, an editable flag and integer
 * min and max sizes, each bound by @Json to its snake_case key.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default or a nullable type, so every key must be present with a non-null
 * value.
 */
@JsonClass(generateAdapter = true)
data class MgmEdit(
    @Json(name = "title")
    val title: String,

    @Json(name = "subtitle")
    val subtitle: String,

    @Json(name = "rules")
    val rules: List<String>,

    @Json(name = "confirm_title")
    val confirmTitle: String,

    @Json(name = "confirm_subtitle")
    val confirmSubtitle: String,

    @Json(name = "success")
    val success: String,

    @Json(name = "failure")
    val failure: String,

    @Json(name = "coupon_edit")
    val couponEdit: String,

    @Json(name = "coupon_prefix")
    val couponPrefix: String,

    @Json(name = "editable")
    val editable: Boolean,

    @Json(name = "min_size")
    val minSize: Int,

    @Json(name = "max_size")
    val maxSize: Int
)
