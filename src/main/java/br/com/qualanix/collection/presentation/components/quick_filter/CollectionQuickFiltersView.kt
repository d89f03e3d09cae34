/*
 * Shows quick filters in a horizontal strip with no overscroll effect or scrollbar. Each call to
 * renderQuickFilters throws away the old items and builds one new item view per filter. Each item
 * is bound to its filter and to the current click callback.
 */
package br.com.qualanix.collection.presentation.components.quick_filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import c3.QuickFiltersBinding
import f3.VariantAttributesReader
import g3.QuickFilterItemView

class CollectionQuickFiltersView(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * This value is read only when renderQuickFilters runs, so assign it before rendering.
     * Assigning it later does not reach items that are already bound.
     */
    var onQuickFilterClick: (String) -> Unit = {}

    init {
        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
        isHorizontalScrollBarEnabled = false
    }

    private val binding =
        QuickFiltersBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    fun renderQuickFilters(quickFilters: List<VariantAttributesReader.QuickFilter>) {
        // Clearing first makes each call replace the old items instead of adding to them, so an
        // empty list leaves the strip empty.
        binding.quickFiltersContainer.removeAllViews()
        quickFilters.forEach { quickFilter ->
            val quickFilterView = QuickFilterItemView(context).also { view ->
                view.bind(quickFilter, onQuickFilterClick)
            }
            binding.quickFiltersContainer.addView(quickFilterView)
        }
    }
}
