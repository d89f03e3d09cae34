/*
 * Feeds a RecyclerView with an optional single quick-filter row at position 0, the products, and
 * an optional footer row at the end. Item count and view types come from the two lists and
 * footerVisible. Adapter positions are turned into product indices by subtracting
 * quickFiltersCount. updateItems replaces the filters, appends only products not already held,
 * refreshes every row and then drops the footer. Clicks from the holders are forwarded to the
 * callback properties, which the caller assigns.
 */
package br.com.qualanix.collection.presentation.adapter

import collection.R
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.collection.presentation.components.quick_filter.CollectionQuickFiltersView
import product.VariantAttributesReader

class CollectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows across updateItems calls and is emptied only by clear().
     */
    private val products = mutableListOf<VariantAttributesReader>()
    private val quickFilters = mutableListOf<VariantAttributesReader.QuickFilter>()
    private var footerVisible = false

    var onQuickFilterClick: (String) -> Unit = { }
    /**
     * Receives the item, sku, slug and the 1-based position among products, so the first product
     * reports 1 even when a filter row precedes it.
     */
    var onProductClick: (VariantAttributesReader, String, String, Int) -> Unit = { _, _, _, _ -> }
    /**
     * Receives the index into products, not the adapter position.
     */
    var onProductNotify: (VariantAttributesReader.Unavailable, Int) -> Unit = { _, _ -> }

    private val footerCount: Int get() = if (footerVisible) 1 else 0
    /**
     * All quick filters share one row, so this is 0 or 1.
     */
    private val quickFiltersCount: Int get() = if (quickFilters.isNotEmpty()) 1 else 0

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        data: List<VariantAttributesReader>,
        quickFilters: List<VariantAttributesReader.QuickFilter>?
    ) {
        setQuickFilters(quickFilters)
        addProducts(data)
        notifyDataSetChanged()
        // Runs after the full refresh, so a footer shown for loading is removed once new data
        // arrives.
        hideFooter()
    }

    fun showFooter() {
        footerVisible = true
        // The footer is now counted, so itemCount - 1 is its position; for example, a filter row
        // and 5 products put it at 6.
        notifyItemInserted(itemCount - 1)
    }

    private fun hideFooter() {
        if (footerVisible) {
            footerVisible = false
            // The flag is already cleared, so itemCount equals the footer's former position.
            notifyItemRemoved(itemCount)
        }
    }

    private fun addProducts(list: List<VariantAttributesReader>) {
        // The filter is computed before addAll and checks only products already held, using
        // equals.
        products.addAll(list.filterNot {
            products.contains(it)
        })
    }

    private fun setQuickFilters(list: List<VariantAttributesReader.QuickFilter>?) {
        quickFilters.apply {
            clear()
            if (list != null) {
                addAll(list)
            }
        }
    }

    fun replaceProduct(position: Int, unavailable: VariantAttributesReader.Unavailable) {
        // For example, with a filter row, position 3 maps to products[2].
        val index = position - quickFiltersCount
        products[index] = unavailable
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return quickFiltersCount + products.size + footerCount
    }

    // View types: 1 = product, 2 = footer, 3 = quick filters
    override fun getItemViewType(position: Int): Int = when {
        // The filter row takes position 0 ahead of the footer check.
        position == 0 && quickFilters.isNotEmpty() -> 3
        footerVisible && position == itemCount - 1 -> 2
        else -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CollectionProductViewHolder -> {
                val productPositionOnList = position - quickFiltersCount
                val trackerPosition = productPositionOnList + 1

                holder.bind(products[productPositionOnList], { item, sku, slug ->
                    onProductClick(item, sku, slug, trackerPosition)
                }, { unavailable ->
                    onProductNotify(unavailable, productPositionOnList)
                })
            }
            is QuickFiltersViewHolder -> holder.bind(quickFilters, onQuickFilterClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            2 -> {
                FooterViewHolder(inflateLayout(parent, R.layout.item_collection_footer))
            }
            3 -> {
                QuickFiltersViewHolder(CollectionQuickFiltersView(parent.context))
            }
            else -> {
                CollectionProductViewHolder(inflateLayout(parent, R.layout.item_collection_product))
            }
        }
    }

    /**
     * Resets state without notifying the RecyclerView.
     */
    fun clear() {
        products.clear()
        quickFilters.clear()
        footerVisible = false
    }

    private fun inflateLayout(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
