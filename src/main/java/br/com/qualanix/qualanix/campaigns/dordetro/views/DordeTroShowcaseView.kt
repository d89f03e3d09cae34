/*
 * Shows a showcase as a vertical list of a header, one row per product and a totals row, added to
 * the binding's container in that order. bindViewObject must run first. It builds the summary and
 * presenter from the view object's products and stores the navigator and tracker. Before that,
 * isInitialized checks make refresh, clicks and totals updates skip those parts. Product rows call
 * back into this view through DordeTroView: selection changes go to the header and rebuild the
 * totals, taps open products through the navigator, and refreshes go to the presenter.
 */
package br.com.qualanix.qualanix.campaigns.dordetro.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import a4.CartStatusRepository
import br.com.qualanix.qualanix.R
import br.com.qualanix.tabs.BreedNavigator
import g3.DordeTroPresenter
import g3.DordeTroSummary
import g3.DordeTroTracker
import g3.DordeTroView
import i3.DordeTroHeader
import i3.DordeTroProduct
import i3.DordeTroTotals
import i3.DordeTroViewObject
import j3.DordeTroHeaderView
import j3.DordeTroProductView
import j3.DordeTroTotalsView
import y4.DordeTroComponentBinding

class DordeTroShowcaseView : LinearLayout,
    DordeTroView {

    private val binding: DordeTroComponentBinding
    private val titleView: DordeTroHeaderView
    private val productsView: DordeTroTotalsView
    /**
     * Set only in bindViewObject. All four lateinit fields are checked with isInitialized before
     * use, so calls made earlier do not throw.
     */
    private lateinit var dordeTroPresenter: DordeTroPresenter
    private lateinit var summary: DordeTroSummary
    private lateinit var tabsNavigator: BreedNavigator
    private lateinit var dordeTroTracker: DordeTroTracker

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        orientation = VERTICAL
        inflate(context, R.layout.buy_together_component, this)
        // The binding is taken only after inflate has attached the layout to this view. The header
        // and totals views are created once and reused on every bind.
        binding = DordeTroComponentBinding.bind(this)
        titleView = DordeTroHeaderView(context)
        productsView = DordeTroTotalsView(context)
    }

    private fun updateTotals() {
        if (::summary.isInitialized) {
            productsView.bind(
                DordeTroTotals(
                    summary.totalPrice,
                    summary.totalDiscount
                ), this
            )
        }
    }

    private fun addHeader(header: DordeTroHeader) {
        titleView.bind(header)
        binding.container.addView(titleView)
    }

    private fun addProductViews(
        products: List<DordeTroProduct>,
        productsSelectedView: DordeTroView
    ) {
        products.forEachIndexed { index, product ->
            val productView = DordeTroProductView(context)
            // The third argument is false only for the first product, so three products get false,
            // true, true.
            productView.bind(product, productsSelectedView, index != 0)
            binding.container.addView(productView)
        }
    }

    override fun refresh() {
        if (::dordeTroPresenter.isInitialized) {
            dordeTroPresenter.refresh()
        }
    }

    override fun onProductClicked(product: DordeTroProduct) {
        if (::dordeTroTracker.isInitialized)
            dordeTroTracker.trackProducts(listOf(product))
        // A product without a sku is still tracked but opens nothing.
        product.sku?.let { sku ->
            if (::tabsNavigator.isInitialized) tabsNavigator.openProduct(
                sku,
                product.name
            )
        }
    }

    override fun checked(productSku: String, isSelected: Boolean) {
        titleView.setSelected(productSku = productSku, isSelected = isSelected)
        updateTotals()
    }

    fun clear() {
    }

    fun bindViewObject(
        viewObject: DordeTroViewObject,
        tabsNavigator: BreedNavigator,
        cartManager: CartStatusRepository,
        dordeTroTracker: DordeTroTracker
    ) {
        visibility = View.VISIBLE
        summary =
            DordeTroSummary(
                viewObject.products
            )
        dordeTroPresenter = DordeTroPresenter(
            viewObject.products, cartManager, dordeTroTracker
        )
        this.tabsNavigator = tabsNavigator
        this.dordeTroTracker = dordeTroTracker
        // Clearing first keeps a repeated bind from stacking a second copy of the rows. The totals
        // view is bound before it is appended last.
        binding.container.removeAllViews()
        binding.title.text = viewObject.title
        addHeader(viewObject.header)
        addProductViews(viewObject.products, this)
        updateTotals()
        binding.container.addView(productsView)
    }
}
