/*
 * Binds the quick-filter row. The holder's view must be a QuickFilterBar, and each bind sets the
 * bar's click callback and repopulates its filters.
 */
package collection.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogItem
import app.quickfilter.ui.QuickFilterBar

class QuickFiltersViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindQuickFilters(
        quickFilters: List<CatalogItem.QuickFilter>?,
        onQuickFilterClick: (String) -> Unit
    ) {
        // A null list leaves the bar as it was last populated.
        if (quickFilters != null) {
            (itemView as QuickFilterBar).let {
                it.onQuickFilterClick = onQuickFilterClick
                it.populate(quickFilters)
            }
        }
    }
}
