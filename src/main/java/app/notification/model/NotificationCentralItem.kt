/*
 * Gson-mapped feed item that pairs one main notification with a nullable list of related
 * notifications.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationCentralItem(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("main_notification")
    val mainNotification: Notification?,
    @field:SerializedName("notifications")
    val notifications: List<Notification>?
)
