package app.notification.model

/**
 * A plain class, so equality is by identity; both properties are non-null.
 */
class NotificationPreferenceCategory(
    @field:Nc.c_2("category")
    val categoryTitle: String,
    @field:Nc.c_2("channels")
    val channels: List<NotificationChannel2>
)
