package hostlist

/**
 * A host offered for boarding.
 */
data class HostItem(
    val id: String,
    val firstName: String,
    val imageUrl: String,
    val price: Double,
    val rating: Float?,
    val endorsementsCount: Int,
    val distance: String,
    val neighborhood: String,
    val isSuperHost: Boolean
)
