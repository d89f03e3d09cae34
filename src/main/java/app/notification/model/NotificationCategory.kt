/*
 * Gson-mapped category entry with a display name, a slug and an active flag.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

data class NotificationCategory(
    @field:SerializedName("active")
    val active: Boolean?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("slug")
    val slug: String?
)
