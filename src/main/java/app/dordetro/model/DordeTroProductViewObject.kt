/*
 * Keeps each price both as display text and as a raw Double. Because checked is a var in a data
 * class, toggling it changes equals and hashCode.
 */
package app.dordetro.model

data class DordeTroProductViewObject(
    val productSku: String,
    val productName: String,
    val productPrice: String,
    val productSubscribersPrice: String,
    val productRawPrice: Double,
    val productRawSubscribersPrice: Double,
    val slug: String?,
    val engagementReport: DordeTroEngagementReport? = null,
    var checked: Boolean = true
)
