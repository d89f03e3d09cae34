/*
 * Renders a map of specification properties as a vertical stack of title/description rows,
 * choosing a horizontal or vertical row view for each entry. bindFirstGroup draws the full
 * specifications map and bindSecondGroup draws the summary. Both go through one renderer that
 * clears earlier rows first, so rebinding replaces the rows instead of adding to them.
 */
package br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import app.resource.AttrIds
import br.com.qualanix.product.features.domain.models.ProductSpecificationModel
import product.cards.SpecificationCardViewObject
import product.cards.SpecificationProperty
import resources.resolveAttributeDimensionPixelSize
import specification.SpecificationHorizontalView
import specification.SpecificationVerticalView

class SpecificationComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Each map value picks the row type: HORIZONTAL gives SpecificationHorizontalView, while null
     * or any other orientation falls back to SpecificationVerticalView. A null map leaves the
     * component empty.
     */
    private fun renderSpecifications(specifications: Map<SpecificationProperty, ProductSpecificationModel.OrientationType?>?) {
        // Without this, each rebind would stack duplicate rows under the old ones.
        removeAllViews()
        // Rows follow the map's iteration order. For example, with three entries, index 0 keeps
        // the params addView gave it, while indices 1 and 2 get the itemSpacing top margin.
        specifications?.entries?.forEachIndexed { index, spec ->
            val title = spec.key.title.orEmpty()
            val description = spec.key.description.orEmpty()
            val view = when (spec.value) {
                ProductSpecificationModel.OrientationType.HORIZONTAL -> {
                    val view = SpecificationHorizontalView(context)
                    view.bindContent(
                        title,
                        description
                    )
                    view
                }
                else -> {
                    val view = SpecificationVerticalView(context)
                    view.bindContent(
                        title,
                        description
                    )
                    view
                }
            }
            addView(view)
            // Every item after the first is spaced from the one above it
            if (index != 0) {
                view.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    // The spacing is resolved from the itemSpacing theme attribute of the row's
                    // context each time a row is added.
                    topMargin = resolveAttributeDimensionPixelSize(view.context, AttrIds.itemSpacing)
                }
            }
        }
    }

    fun bindFirstGroup(vo: SpecificationCardViewObject) {
        renderSpecifications(vo.specifications)
    }

    fun bindSecondGroup(vo: SpecificationCardViewObject) {
        renderSpecifications(vo.specificationsSummary)
    }

}
