package br.com.qualanix.qualanix.campaigns.cartShowcase.views

import a9.CartShowcaseBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.qualanix.AppResourceIds
import d8.SearchNavigator
import f8.CartManager
import p7.CartShowcaseListener
import q7.CartCampaign
import q7.CartProduct
import q7.ProductEngagement
import r7.CartProductAdapter
import u7.CartCampaignsTracker

class CartShowcase @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet), CartShowcaseListener {

    private var cartManager: CartManager? = null
    private var tabsNavigator: SearchNavigator? = null
    private var cartCampaignsTracker: CartCampaignsTracker? = null
    private val binding: CartShowcaseBinding

    init {
        orientation = VERTICAL
        // Starts hidden; only a setup call with a non-null campaign makes it visible.
        visibility = View.GONE
        inflate(context, AppResourceIds.LayoutResources.cart_showcase, this)
        // Binding must come after inflate, because it binds the views just inflated into this
        // layout.
        binding = CartShowcaseBinding.bind(this)
    }

    private fun setupProducts(products: List<CartProduct>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each setup call builds a new adapter that replaces the previous product list. This view
        // receives the adapter's clicks.
        val adapter = CartProductAdapter(products, this)

        with(binding) {
            productsRecyclerView.run {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
    }

    /**
     * Engagement is tracked before the product is added to the cart.
     */
    override fun onProductAddClick(sku: String, engagement: ProductEngagement) {
        cartCampaignsTracker?.trackEngagement(engagement)
        cartManager?.addProduct(sku)
    }

    override fun onProductClick(slug: String, sku: String, engagement: ProductEngagement) {
        cartCampaignsTracker?.trackEngagement(engagement)
        tabsNavigator?.navigateToProduct(slug, sku)
    }

    /** Shows the showcase for the given campaign, or hides it when there is none. */
    fun setup(
        campaign: CartCampaign?,
        cartManager: CartManager,
        tabsNavigator: SearchNavigator,
        cartCampaignsTracker: CartCampaignsTracker
    ) {
        // Dependencies are stored only when a campaign is shown. Until then the fields stay null
        // and the click handlers do nothing.
        if (campaign != null) {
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
