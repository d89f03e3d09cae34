package product.cards

/**
 * One specification row: its name and value, either of which may be missing.
 */
data class SpecificationProperty(
    val title: String?,
    val description: String?
)
