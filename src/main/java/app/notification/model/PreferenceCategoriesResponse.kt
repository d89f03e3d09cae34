package app.notification.model

/**
 * The category list is non-null but may be empty.
 */
class PreferenceCategoriesResponse(
    @field:Nc.c_2("preferences")
    val categories: List<NotificationPreferenceCategory>
)
