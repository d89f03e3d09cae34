package app.notification.model

/**
 * Holds the same enabled and id as NotificationChannel2, without the name.
 */
class ChannelPreference(
    @field:Nc.c_2("enabled")
    val enabled: Boolean,
    @field:Nc.c_2("id")
    val id: Int
)
