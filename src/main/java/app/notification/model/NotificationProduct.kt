/*
 * Gson-mapped product entry on a notification: an image string and a quantity, both nullable.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationProduct(
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("quantity")
    val quantity: Int?
)
