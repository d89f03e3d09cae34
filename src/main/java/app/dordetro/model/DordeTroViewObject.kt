package app.dordetro.model

/**
 * The header holds three products, or is null when there are fewer than two recommendations, while
 * products has no fixed size.
 */
data class DordeTroViewObject(
    val title: String,
    val header: DordeTroHeaderViewObject?,
    val products: List<DordeTroProductViewObject>
)
