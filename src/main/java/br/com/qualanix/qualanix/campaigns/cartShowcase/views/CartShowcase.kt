/*
 * Shows a titled, horizontal list of campaign products in the cart, and stays hidden until setup
 * receives a non-null campaign. setup stores the cart, navigator and tracker, makes the view
 * visible and builds an adapter that reports taps back through the listener methods. Each tap
 * records its engagement, then either adds the item to the cart or opens the product. The
 * collaborators stay null until a campaign arrives, so taps before that do nothing.
 */
package br.com.qualanix.qualanix.campaigns.cartShowcase.views

import databinding.CartShowcaseBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.qualanix.AppResourceIds
import app.cart.state.CartActions
import br.com.qualanix.tabs.BreedNavigator
import campaigntracking.CartCampaignsTracker
import cart.showcase.CartProductAdapter
import cart.showcase.CartProductEngagement
import cart.showcase.CartShowcaseListener
import cart.showcase.CartShowcaseProduct
import cart.showcase.CartShowcaseViewObject

class CartShowcase @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet), CartShowcaseListener {

    /**
     * These stay null until setup gets a non-null campaign, and a later null campaign hides the
     * view but keeps the stored values.
     */
    private var cartManager: CartActions? = null
    private var tabsNavigator: BreedNavigator? = null
    private var cartCampaignsTracker: CartCampaignsTracker? = null
    private val binding: CartShowcaseBinding

    init {
        orientation = VERTICAL
        // Starts hidden so nothing shows until setup is called with a campaign.
        visibility = View.GONE
        inflate(context, AppResourceIds.LayoutResources.cart_showcase, this)
        // Binding runs after inflate so the layout's children already exist under this view.
        binding = CartShowcaseBinding.bind(this)
    }

    private fun setupProducts(products: List<CartShowcaseProduct>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each call creates a new adapter that replaces any earlier list, and passes this view as
        // the click listener.
        val adapter = CartProductAdapter(products, this)

        with(binding) {
            productsRecyclerView.run {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
    }

    override fun onProductAddClick(sku: String, engagement: CartProductEngagement) {
        // Engagement is tracked before the cart action, and both calls are skipped silently while
        // the fields are null.
        cartCampaignsTracker?.trackEngagement(engagement)
        cartManager?.addItem(sku)
    }

    override fun onProductClick(slug: String, sku: String, engagement: CartProductEngagement) {
        cartCampaignsTracker?.trackEngagement(engagement)
        tabsNavigator?.openProduct(slug, sku, false)
    }

    /** Shows the showcase for the given campaign, or hides it when there is none. */
    fun setup(
        campaign: CartShowcaseViewObject?,
        cartManager: CartActions,
        tabsNavigator: BreedNavigator,
        cartCampaignsTracker: CartCampaignsTracker
    ) {
        if (campaign != null) {
            // The collaborators are stored before setupProducts so the new adapter's callbacks can
            // reach them.
            this.cartManager = cartManager
            this.tabsNavigator = tabsNavigator
            this.cartCampaignsTracker = cartCampaignsTracker

            visibility = View.VISIBLE
            binding.titleTextView.text = campaign.title
            setupProducts(campaign.products)
        } else {
            visibility = View.GONE
        }
    }
}
