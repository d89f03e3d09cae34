/*
 * Drives a list made of an optional quick-filter bar at position 0, then the accumulated products,
 * then an optional loading row. update() replaces the filters, appends only the products not
 * already held, redraws the whole list and then drops the loading row; showLoading() adds that row
 * while the next page is fetched. Adapter positions are shifted by the filter-row count to find
 * list indices. Callbacks given to the setters are forwarded from the view holders with the
 * shifted indices.
 */
package collection.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogItem
import app.quickfilter.ui.QuickFilterBar
import resources.ids.ResourceIdsAlt

class ProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_QUICK_FILTER = 3
    }

    /**
     * Grows across calls to update(). Only clear() empties it, and updateUnavailableProduct
     * replaces single entries in place.
     */
    private val products = mutableListOf<CatalogItem>()
    private val quickFilters = mutableListOf<CatalogItem.QuickFilter>()

    private var loadingVisible = false
    /**
     * All three callbacks are no-ops until their setter runs, so binding before the setters are
     * called does nothing on click.
     */
    private var onQuickFilterClick: (String) -> Unit = { }
    private var onProductClick: (CatalogItem, String, String, Int) -> Unit = { _, _, _, _ -> }
    private var onProductNotify: (item: CatalogItem.Unavailable, position: Int) -> Unit = { _, _ -> }

    private fun setQuickFilters(quickFilters: List<CatalogItem.QuickFilter>?) {
        this.quickFilters.clear()
        quickFilters?.let { this.quickFilters.addAll(it) }
    }

    /**
     * The loading row adds 1 to the item count only while it is visible.
     */
    private fun getFooterCount(): Int {
        return if (loadingVisible) 1 else 0
    }

    /**
     * All the filters share a single row, so any non-empty list counts as 1.
     */
    private fun getQuickFilterCount(): Int {
        return if(quickFilters.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(
        items: List<CatalogItem>,
        quickFilters: List<CatalogItem.QuickFilter>? = null
    ) {
        // Filters and products must change before the redraw, because the item count and view
        // types are read from them.
        setQuickFilters(quickFilters = quickFilters)
        addProducts(items)
        notifyDataSetChanged()
        // This runs after the full redraw. hideLoading reports its own removal using the count
        // taken after the flag is cleared.
        hideLoading()
    }

    private fun addProducts(items: List<CatalogItem>) {
        // contains() checks only the products already held, and the whole filter finishes before
        // addAll. Example: held [A] plus items [A, B, B] gives [A, B, B].
        products.addAll(items.filter { !products.contains(it) })
    }

    fun showLoading() {
        loadingVisible = true
        // The flag is set first, so itemCount already includes the new row. Example: 1 filter row
        // + 3 products + 1 loading row = 5, so the insert is at 4.
        notifyItemInserted(itemCount - 1)
    }

    private fun hideLoading() {
        if (loadingVisible) {
            loadingVisible = false
            // The flag is already cleared, so itemCount now equals the loading row's former index.
            // Example: 5 before, 4 after, so the removal is at 4.
            notifyItemRemoved(itemCount)
        }
    }

    fun updateUnavailableProduct(position: Int, item: CatalogItem.Unavailable) {
        // position is an adapter position. Example: with a filter bar, position 3 maps to
        // products[2].
        products[position - getQuickFilterCount()] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return getQuickFilterCount() + products.size + getFooterCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The filter bar takes position 0 whenever any filters exist.
        if (position == 0 && quickFilters.isNotEmpty()) {
            return VIEW_TYPE_QUICK_FILTER
        }
        // The loading row is always the last position while it is visible.
        if (loadingVisible && position == itemCount - 1) {
            return VIEW_TYPE_LOADING
        }
        return VIEW_TYPE_PRODUCT
    }

    fun clear() {
        // Resets all state but sends no change notification.
        products.clear(); quickFilters.clear(); loadingVisible = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            // Converts the adapter position to a zero-based index into products.
            val pos = position - getQuickFilterCount()
            holder.bindItem(
                item = products[pos],
                onProductClick = { item, sku, slug ->
                    onProductClick.invoke(item, sku, slug, pos + 1)
                },
                onProductNotify = { item ->
                    onProductNotify.invoke(item, pos)
                }
            )
        } else if (holder is QuickFiltersViewHolder) {
            // The bar receives the whole filter list on every bind.
            holder.bindQuickFilters(
                quickFilters = this.quickFilters,
                onQuickFilterClick = onQuickFilterClick
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> LoadingViewHolder(inflateLayout(parent, ResourceIdsAlt.loadingItem))
            // The filter bar is built in code rather than inflated from a layout.
            VIEW_TYPE_QUICK_FILTER -> QuickFiltersViewHolder(
                itemView = QuickFilterBar(parent.context)
            )

            else -> ProductViewHolder(
                inflateLayout(parent, ResourceIdsAlt.productItem),
            )
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    private fun inflateLayout(parent: ViewGroup, layoutID: Int): View {
        return LayoutInflater
            .from(parent.context)
            .inflate(layoutID, parent, false)
    }

    fun setOnProductClick(block: (CatalogItem, String, String, Int) -> Unit) {
        onProductClick = block
    }

    fun setOnProductNotify(block: (CatalogItem.Unavailable, Int) -> Unit) {
        onProductNotify = block
    }

    fun setOnQuickFilterClick(block: (String) -> Unit) {
        onQuickFilterClick = block
    }
}
