/*
 * Reads the JSON "preferences" array into a list of preference categories.
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

class PreferenceCategoriesResponse(
    @field:SerializedName("preferences")
    val categories: List<NotificationPreferenceCategory>
)
