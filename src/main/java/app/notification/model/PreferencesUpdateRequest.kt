package app.notification.model

/**
 * A non-null list of channel preferences that may be empty.
 */
class PreferencesUpdateRequest(
    @field:Nc.c_2("preferences")
    val preferences: List<ChannelPreference>
)
