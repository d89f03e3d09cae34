/*
 * Gson-mapped titled group of preference channels; the JSON key "category" fills categoryTitle.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

class NotificationPreferenceCategory(
    @field:SerializedName("category")
    val categoryTitle: String,
    @field:SerializedName("channels")
    val channels: List<NotificationPreferenceChannel>
)
