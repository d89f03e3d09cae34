package model

/**
 * A carousel card of the agenda: its title, image and the deep link it opens.
 */
data class DayViewState(
    val title: String,
    val imageUrl: String,
    val deeplink: String
)
