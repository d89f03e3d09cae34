package agenda.model

/**
 * A carousel card of the agenda: its label, image and the deep link it opens.
 */
data class CarouselItem(
    val type: String,
    val label: String,
    val imageUrl: String,
    val url: String,
)
