package product.cards

import androidx.annotation.StringRes
import viewobject.ProductViewObject

/**
 * The information card: string resources for the titles and the product's texts.
 */
data class InformationCardViewObject(
    @StringRes val title: Int,
    @StringRes val descriptionTitle: Int,
    @StringRes val informationTitle: Int,
    @StringRes val hintsTitle: Int,
    val information: String,
    val description: String,
    val hints: String
) : ProductViewObject
