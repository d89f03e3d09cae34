/*
 * Shows the home products in a RecyclerView and opens the delivery detail screen when an item
 * reports a track-delivery action. setProducts stores the fragment and deep link that
 * onTrackDelivery later reads. It also installs the spacing decoration once and swaps in a new
 * adapter on each call.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.ListProductsViewBinding

import br.com.qualanix.qualanix.core.extensions.dpToPx
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.detaildelivery.DetailDeliveryActivity
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.HomeProductItem

class ListProductsView : ConstraintLayout, ProductsListener {

    private lateinit var fragment: NewHomeSubscriptionFragment
    private val itemSpacing: Int
    private val binding: ListProductsViewBinding
    private var deepLink: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.list_products_view, this, true)
        binding = ListProductsViewBinding.bind(this)
        // Negative spacing value, computed once and handed to ProductsItemDecoration.
        itemSpacing = (-20).dpToPx()
    }

    fun setProducts(
        listItem: List<HomeProductItem>,
        fragment: NewHomeSubscriptionFragment,
        deepLink: String? = null
    ) {
        this.fragment = fragment
        this.deepLink = deepLink
        // setProducts runs on every header bind; the count check stops a second decoration being
        // added, since RecyclerView sums the offsets of all decorations.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(ProductsItemDecoration(itemSpacing))
        }
        // A fresh adapter on each call replaces the old list, with this view passed in as its
        // ProductsListener.
        binding.recyclerView.adapter = ProductsAdapter(listItem, this)
    }

    /**
     * A null deep link means no action. Otherwise the host activity starts DetailDeliveryActivity
     * with request code 10, as the header's handlers do.
     */
    override fun onTrackDelivery() {
        deepLink?.let { deepLink ->
            fragment.requireActivity().startActivityForResult(
                DetailDeliveryActivity.newIntent(
                    fragment.requireActivity(), deepLink
                ),
                10
            )
        }
    }
}
