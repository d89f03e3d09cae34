package app.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the same enabled and id as NotificationPreferenceChannel, without the name.
 */
class ChannelPreference(
    @field:SerializedName("enabled")
    val enabled: Boolean,
    @field:SerializedName("id")
    val id: Int
)
