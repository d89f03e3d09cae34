/*
 * Gson-mapped preference channel with an id, a display name and an enabled flag, all declared
 * non-null.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

class NotificationPreferenceChannel(
    @field:SerializedName("enabled")
    val enabled: Boolean,
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("name")
    val name: String
)
