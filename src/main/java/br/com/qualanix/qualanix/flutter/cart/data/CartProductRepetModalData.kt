/*
 * Holds one cart product's price, quantity and subscription options, and turns them into a
 * string-keyed map with snake_case keys.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import br.com.qualanix.product.features.data.models.SubscriptionBenefits
import br.com.qualanix.product.features.data.models.SubscriptionPeriod

data class CartProductRepetModalData(
    val sku: String,
    val fullName: String,
    val image: String,
    val price: Double,
    val listPrice: Double?,
    val displayPrice: String,
    val displayListPrice: String?,
    val quantity: Int,
    val discountBadge: String?,
    val mainPeriods: List<SubscriptionPeriod>,
    val periods: List<SubscriptionPeriod>,
    val benefits: SubscriptionBenefits,
) {

    fun toMap(): Map<String, Any?> {
        // Each period list is converted item by item through the period's own toMap, keeping its
        // order, and an empty list gives an empty list under its key.
        val mainPeriodMaps = mainPeriods.map { it.toMap() }
        val periodMaps = periods.map { it.toMap() }
        // All twelve keys are always present, and null list price, display list price or discount
        // badge stay in the map as null values.
        return mapOf(
            "sku" to sku,
            "full_name" to fullName,
            "image" to image,
            "price" to price,
            "list_price" to listPrice,
            "display_price" to displayPrice,
            "display_list_price" to displayListPrice,
            "quantity" to quantity,
            "discount_badge" to discountBadge,
            "main_periods" to mainPeriodMaps,
            "periods" to periodMaps,
            "benefits" to benefits.toMap(),
        )
    }
}
