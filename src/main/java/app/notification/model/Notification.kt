/*
 * Gson-mapped notification record: SerializedName binds each JSON key to its field, and every
 * field is nullable, so callers must handle missing values.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Only isArchived is a var, so it can change on an existing instance; the false defaults apply
 * only to Kotlin constructor calls that omit those flags.
 */
data class Notification(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("content")
    val content: String?,
    @field:SerializedName("products")
    val notificationProducts: List<NotificationProduct>?,
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("date")
    val date: String?,
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("is_viewed")
    val isViewed: Boolean? = false,
    @field:SerializedName("is_read")
    val isRead: Boolean? = false,
    @field:SerializedName("is_archived")
    var isArchived: Boolean? = false,
)
