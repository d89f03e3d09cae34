/*
 * Display data for one gift card, where the thumbnail and card type may be null.
 */
package app.product.promotions

import br.com.qualanix.product.features.presentation.components.promotions.ui.GiftCardType

data class GiftCardViewObject(
    val thumbImage: String?,
    val label: String,
    val badgeLabel: String,
    val cardType: GiftCardType?
)
