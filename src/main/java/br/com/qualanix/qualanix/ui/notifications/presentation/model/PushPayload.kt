/*
 * Holds three optional push payload fields that Gson fills from the JSON keys named in each
 * SerializedName.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

import com.google.gson.annotations.SerializedName

class PushPayload(
    @field:SerializedName("appboy_image_url")
    val imageUrl: String?,
    @field:SerializedName("display_in_tray")
    val displayInTray: Boolean?,
    @field:SerializedName("af_push_link")
    val pushLink: String?
)
