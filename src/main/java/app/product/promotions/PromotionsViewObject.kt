/*
 * One promotion entry, where isChecked is a var, so its selection can change after it is created.
 */
package app.product.promotions

data class PromotionsViewObject(
    val id: Int,
    val imageUrl: String,
    val label: String,
    var isChecked: Boolean
)
