package app.notification.model

/**
 * Default false applies only when an argument is omitted; explicitly passed null stays null.
 * isArchived is the only mutable property.
 */
data class Notification(
    @field:Nc.c_2("id")
    val id: Int?,
    @field:Nc.c_2("icon")
    val icon: String?,
    @field:Nc.c_2("title")
    val title: String?,
    @field:Nc.c_2("content")
    val content: String?,
    @field:Nc.c_2("products")
    val notificationProducts: List<NotificationProduct>?,
    @field:Nc.c_2("type")
    val type: String?,
    @field:Nc.c_2("date")
    val date: String?,
    @field:Nc.c_2("url")
    val url: String?,
    @field:Nc.c_2("is_viewed")
    val isViewed: Boolean? = false,
    @field:Nc.c_2("is_read")
    val isRead: Boolean? = false,
    @field:Nc.c_2("is_archived")
    var isArchived: Boolean? = false,
)
