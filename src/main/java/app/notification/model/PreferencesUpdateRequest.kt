/*
 * Wraps channel enabled states for serialization under the JSON key "preferences".
 */
package app.notification.model

import com.google.gson.annotations.SerializedName

class PreferencesUpdateRequest(
    @field:SerializedName("preferences")
    val preferences: List<ChannelPreference>
)
