/*
 * Links each known shipping type to a title string and an icon. fromName upper-cases its input
 * before matching, so "super_express" finds SUPER_EXPRESS. An unknown name returns null instead of
 * a default.
 */
package br.com.qualanix.product.features.presentation.mapper

import androidx.annotation.StringRes
import br.com.qualanix.designsystem.icons.IconSource
import resources.StringResources

enum class ProductShippingType(@StringRes val title: Int, val icon: IconSource) {
    PETSHOP_PICKUP(StringResources.shippingTypePickup, IconSource.PickupOrderSolid),
    FREE_SHIPPING(StringResources.shippingTypeDelivery, IconSource.DeliverySolid),
    SUPER_EXPRESS(StringResources.shippingTypeSuperExpress, IconSource.FastDeliverySolid);

    companion object {
        fun fromName(type: String): ProductShippingType? {
            return values().firstOrNull { it.name == type.uppercase() }
        }
    }
}
