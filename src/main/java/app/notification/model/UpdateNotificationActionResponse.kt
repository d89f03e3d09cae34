package app.notification.model

/**
 * Timestamps stay unparsed strings; any of them may be null.
 */
data class UpdateNotificationActionResponse(
    @field:Nc.c_2("notification_id")
    val notificationId: Int?,
    @field:Nc.c_2("view_at")
    val viewAt: String?,
    @field:Nc.c_2("read_at")
    val readAt: String?,
    @field:Nc.c_2("archived_at")
    val archivedAt: String?
)
