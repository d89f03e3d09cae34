/*
 * Shows a product variant with its image, name and details, and a pick button, followed by a
 * vertical list of related variants. bind fills the fixed views from a ProductVariantModel and
 * hands pickVariantListener to the pick layout. It then rebuilds the related list, adding one item
 * view per related variant. Each item starts DeepLinkActivity with that variant's deep link when
 * tapped.
 */
package br.com.qualanix.qualanix.refactor.presentation.product.relatedVariants

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.refactor.data.model.ProductVariantModel
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity

class ProductRelatedVariantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        // The orientation is set in code so the inflated children stack vertically.
        orientation = VERTICAL
        inflate(context, R.layout.view_product_related_variants, this)
    }

    fun bind(variant: ProductVariantModel, pickVariantListener: View.OnClickListener) {
        findViewById<QualaNixImageView>(ViewIds.Id.imageVariant).loadImage(variant.imageUrl)
        findViewById<QualaNixFontTextView>(ViewIds.Id.textVariantName).text = variant.name
        findViewById<FrameLayout>(ViewIds.Id.layoutPickVariant).setOnClickListener(pickVariantListener)

        findViewById<QualaNixFontTextView>(ViewIds.Id.textVariantDetails).apply {
            // For example, size "M" and color "Blue" give "M - Blue".
            text = "${variant.size} - ${variant.color}"
        }

        findViewById<LinearLayout>(ViewIds.Id.layoutRelatedVariants).apply {
            // Old items are cleared first so that binding the same view again does not append
            // duplicates.
            removeAllViews()
            variant.relatedVariants.forEach {
                // Items are added in list order, and an empty relatedVariants list leaves the
                // container empty.
                addView(ProductRelatedVariantItemView(this@ProductRelatedVariantsView.context).apply {
                    // Each related variant opens its deep link
                    bind(it) { relatedVariant ->
                        this@ProductRelatedVariantsView.context.startActivity(
                            DeepLinkActivity.newIntentFromString(
                                this@ProductRelatedVariantsView.context,
                                relatedVariant.deepLink
                            )
                        )
                    }
                })
            }
        }
    }

    fun reset() {
    }
}
