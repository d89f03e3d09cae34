package cartmodel

import com.google.gson.annotations.SerializedName

/**
 * One icon of a cart notice: the image address, its tint and the notice's background colour.
 */
class NotificationStyle(
    @SerializedName("icon") val icon: String?,
    @SerializedName("icon_color") val iconColor: String?,
    @SerializedName("background") val background: String?
)
