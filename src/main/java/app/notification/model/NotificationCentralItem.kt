package app.notification.model

/**
 * The main notification and the list are nullable and may be absent independently.
 */
data class NotificationCentralItem(
    @field:Nc.c_2("id")
    val id: Int?,
    @field:Nc.c_2("main_notification")
    val mainNotification: Notification?,
    @field:Nc.c_2("notifications")
    val notifications: List<Notification>?
)
