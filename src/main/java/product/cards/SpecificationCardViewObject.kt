package product.cards

import androidx.annotation.StringRes
import br.com.qualanix.product.features.domain.models.ProductSpecificationModel
import viewobject.ProductViewObject

/**
 * The specifications card: the full list for the modal and the summary for the card, each row with
 * its orientation.
 */
data class SpecificationCardViewObject(
    @StringRes val title: Int,
    val specifications: Map<SpecificationProperty, ProductSpecificationModel.OrientationType?>?,
    val specificationsSummary: Map<SpecificationProperty, ProductSpecificationModel.OrientationType?>?
) : ProductViewObject
