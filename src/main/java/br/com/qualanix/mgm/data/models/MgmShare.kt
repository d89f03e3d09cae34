/*
 * Holds the share section: eleven required fields, of which three are lists of media or image
 * models and the rest are plain strings.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field is nullable or defaulted, so each of the eleven keys must be present for decoding to
 * succeed.
 */
@JsonClass(generateAdapter = true)
data class MgmShare(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "medias")
    val medias: List<MgmMedia>,
    @Json(name = "social_media")
    val socialMedia: List<MgmMedia>,
    @Json(name = "images_title")
    val imagesTitle: String,
    @Json(name = "images")
    val images: List<MgmImage>,
    @Json(name = "text")
    val text: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "button")
    val button: String,
    @Json(name = "messenger_image")
    val messengerImage: String,
    @Json(name = "warning")
    val warning: String
)
