package cartmodel

import com.google.gson.annotations.SerializedName

/**
 * A notice that the cart response carries above the cart: its title and message, each with its
 * colour, and the icons that go with it.
 */
class CartNotification(
    @SerializedName("title") val title: String?,
    @SerializedName("title_color") val titleColor: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("message_color") val messageColor: String?,
    @SerializedName("icons") val icons: List<NotificationStyle>
)
