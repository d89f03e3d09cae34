package app.notification.model

/**
 * Both fields are nullable; quantity has no default and may be null.
 */
data class NotificationProduct(
    @field:Nc.c_2("image")
    val image: String?,
    @field:Nc.c_2("quantity")
    val quantity: Int?
)
