package app.notification.model

/**
 * Every field is nullable; data class equality compares active, name and slug.
 */
data class NotificationCategory(
    @field:Nc.c_2("active")
    val active: Boolean?,
    @field:Nc.c_2("name")
    val name: String?,
    @field:Nc.c_2("slug")
    val slug: String?
)
