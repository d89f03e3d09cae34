package br.com.qualanix.qualanix.ui.notifications.presentation.model

import Nc.c_2

/**
 * Every field is nullable, so each key may be absent.
 */
class PushPayload(
    @field:c_2("appboy_image_url")
    val imageUrl: String?,
    @field:c_2("display_in_tray")
    val displayInTray: Boolean?,
    @field:c_2("af_push_link")
    val pushLink: String?
)
