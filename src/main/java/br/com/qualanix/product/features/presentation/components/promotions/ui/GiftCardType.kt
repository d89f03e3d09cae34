/*
 * Maps each gift card kind to its drawable icon; GIFT and PROMOTION both use the same icon.
 */
package br.com.qualanix.product.features.presentation.components.promotions.ui

import androidx.annotation.DrawableRes
import app.resource.ImageIds

enum class GiftCardType(@DrawableRes val icon: Int) {
    GIFT(
        icon = ImageIds.giftCardIcon
    ),
    PROMOTION(
        icon = ImageIds.giftCardIcon
    )
}
