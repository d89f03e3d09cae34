/*
 * Gson-mapped result for one notification id, holding view_at, read_at and archived_at as nullable
 * strings; SerializedName is written fully qualified instead of imported.
 */
package app.notification.model

data class UpdateNotificationActionResponse(
    @field:com.google.gson.annotations.SerializedName("notification_id")
    val notificationId: Int?,
    @field:com.google.gson.annotations.SerializedName("view_at")
    val viewAt: String?,
    @field:com.google.gson.annotations.SerializedName("read_at")
    val readAt: String?,
    @field:com.google.gson.annotations.SerializedName("archived_at")
    val archivedAt: String?
)
