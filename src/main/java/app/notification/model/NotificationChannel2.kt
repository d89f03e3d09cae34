package app.notification.model

/**
 * A plain class with non-null fields; equality is by identity, not by id.
 */
class NotificationChannel2(
    @field:Nc.c_2("enabled")
    val enabled: Boolean,
    @field:Nc.c_2("id")
    val id: Int,
    @field:Nc.c_2("name")
    val name: String
)
