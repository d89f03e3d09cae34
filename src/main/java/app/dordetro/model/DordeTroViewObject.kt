package app.dordetro.model

/**
 * The header always holds three products, while products has no fixed size.
 */
data class DordeTroViewObject(
    val title: String,
    val header: DordeTroHeaderViewObject,
    val products: List<DordeTroProductViewObject>
)
