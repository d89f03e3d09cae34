/*
 * Renders a bundle card of up to three products: a header row of thumbnails joined by plus signs,
 * a list of item rows with checkboxes, and two totals priced from the checked products. bind
 * clears state, prices the incoming list, then copies it into products and builds one row and one
 * thumbnail slot per entry. Checking a row replaces that entry in products with an updated copy,
 * toggles its thumbnail and prices the card again from the shared list. Purchase and navigation
 * are reported through the two callback properties.
 */
package br.com.qualanix.product.features.presentation.components.showcases.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import dordetro.model.DordeTroViewObject
import dordetro.model.DordeTroViewObject.DordeTroProduct
import app.ui.binding3.ProductPriceCardBinding
import app.ui.binding3.ThumbnailListBinding
import app.product.price.ProductPriceConfig
import app.product.price.ProductPriceInput
import app.subscription.pricing.ProductTotals
import br.com.qualanix.product.features.presentation.components.showcases.ui.ShowcaseDordeTroItem

class ShowcaseDordeTro
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : LinearLayout(context, attrs) {
        private val binding = ProductPriceCardBinding.inflate(LayoutInflater.from(context), this)
        private val headerBinding = ThumbnailListBinding.inflate(LayoutInflater.from(context), this)
        // Working copy of the bound products, with positions matching header slots 0 to 2. When a
        // row is checked, its entry is replaced by a copy rather than changed in place.
        private val products = arrayListOf<DordeTroProduct>()

        var onPurchaseClicked: ((List<DordeTroProduct>) -> Unit) = {}
        var onNavigateToProduct: ((DordeTroProduct) -> Unit) = {}

        private fun handleProductClick(
            isMainProduct: Boolean,
            product: DordeTroProduct,
        ) {
            // Only a non-main product with a non-empty slug navigates. Clicks on the main product,
            // or on one without a slug, do nothing.
            if (!isMainProduct && !product.slug.isNullOrEmpty()) {
                onNavigateToProduct(product)
            }
        }

        // Shows the plus signs between checked products in the header
        private fun ThumbnailListBinding.updateHeaderVisibility() {
            // The first plus sign needs slot 0 and at least one other slot checked. For example,
            // checked states [true, false, true] show imageView but hide icon, which needs both
            // slots 1 and 2.
            imageView.isVisible = products.getOrNull(0)?.isChecked == true && (products.getOrNull(1)?.isChecked == true || products.getOrNull(2)?.isChecked == true)
            icon.isVisible = (products.getOrNull(1)?.isChecked == true) && (products.getOrNull(2)?.isChecked == true)
        }

        private fun updateHeaderProduct(
            index: Int,
            isChecked: Boolean,
            imageUrl: String?,
        ) {
            val productVisibility = if (isChecked) VISIBLE else GONE
            // Indices above 2 have no thumbnail, so they only refresh the plus signs below.
            when (index) {
                0 -> {
                    headerBinding.thumbnail.visibility = productVisibility
                    // A null imageUrl, as passed on check toggles, keeps the image already loaded
                    // and changes only visibility.
                    imageUrl?.let { headerBinding.thumbnail.loadImage(it) }
                }
                1 -> {
                    headerBinding.secondThumbnail.visibility = productVisibility
                    imageUrl?.let { headerBinding.secondThumbnail.loadImage(it) }
                }
                2 -> {
                    headerBinding.thirdThumbnail.visibility = productVisibility
                    imageUrl?.let { headerBinding.thirdThumbnail.loadImage(it) }
                }
            }
            headerBinding.updateHeaderVisibility()
        }

        private fun updateProductChecked(
            isChecked: Boolean,
            product: DordeTroProduct,
        ) {
            // Main products are skipped in the match, so a row sharing a sku with the main product
            // resolves to the non-main entry.
            val index = products.indexOfFirst { it.sku == product.sku && !it.isMainProduct }
            products[index] = product.copy(isChecked = isChecked)
            updateHeaderProduct(index, isChecked, null)
            // Passes the member list, so the totals and the purchase selection see the new check
            // state.
            setupDordeTroResumeWith(products)
        }

        private fun resetView() {
            // Hides every thumbnail and plus sign so a rebind starts from an empty header.
            // setupDordeTroProductsWith then shows the checked ones again.
            products.clear()
            headerBinding.imageView.isVisible = false
            headerBinding.icon.isVisible = false
            headerBinding.thumbnail.isVisible = false
            headerBinding.secondThumbnail.isVisible = false
            headerBinding.thirdThumbnail.isVisible = false
        }

        private fun createDordeTroSummary(products: List<DordeTroProduct>): ProductTotals {
            return ProductTotals(
                products = products,
            )
        }

        // Reading value computes the summary on first access only, so both price bindings below
        // share one ProductTotals.
        private inline fun <reified T> Lazy<T>.resolveSummary() = value

        private fun addProductView(
            product: DordeTroProduct,
            isMainProduct: Boolean,
        ) {
            val productView =
                ShowcaseDordeTroItem(context).apply {
                    selectedProduct = product.isChecked
                    // The main product's checkbox is locked and it shows no arrow, in line with
                    // handleProductClick ignoring it.
                    canChangeCheckBox = !isMainProduct
                    titleProduct = product.name
                    priceSingle = product.displayPrice
                    priceSubscribe = product.displaySubscriberPrice
                    showArrow = !isMainProduct
                    onProductClicked = { handleProductClick(isMainProduct, product) }
                    // The callback captures the product as it was bound. updateProductChecked
                    // copies it with the new flag.
                    onItemChecked = {
                        updateProductChecked(it, product)
                    }
                }
            binding.container.addView(productView)
        }

        private fun setupDordeTroProductsWith(products: List<DordeTroProduct>) {
            this.products.addAll(products)
            // Rows are rebuilt from scratch each time, but products is appended to, so it relies
            // on resetView having cleared it first.
            binding.container.removeAllViews()
            products.onEachIndexed { index, product ->
                addProductView(
                    product = product,
                    isMainProduct = product.isMainProduct,
                )
                // Loads each thumbnail and shows it only if the product starts out checked.
                updateHeaderProduct(index, product.isChecked, product.url)
            }
        }

        private fun setupDordeTroResumeWith(products: List<DordeTroProduct>) {
            val productResume =
                lazy {
                    createDordeTroSummary(products)
                }

            // The listener reads the given list at click time and collects only entries with
            // isChecked set. An empty selection is still passed to onPurchaseClicked.
            binding.actionButton.setOnClickListener {
                val selectedProducts = arrayListOf<DordeTroProduct>()
                products.onEach {
                    if (it.isChecked) selectedProducts.add(it)
                }
                onPurchaseClicked(selectedProducts)
            }

            binding.price.bindPrice(
                ProductPriceInput(
                    clubPrice = productResume.resolveSummary().selectedMonthlyTotal,
                    clubPriceConfig = ProductPriceConfig(listPrice = null, offPercentage = "", hasDiscount = false),
                ),
            )

            binding.secondaryPrice.bindPrice(
                ProductPriceInput(
                    clubPrice = productResume.resolveSummary().selectedTotal,
                    clubPriceConfig = ProductPriceConfig(listPrice = null, offPercentage = "", hasDiscount = false),
                ),
            )
        }

        fun bind(vo: DordeTroViewObject) {
            // Order matters: resetView must empty products before setupDordeTroProductsWith
            // appends to it. The pricing call uses vo.products directly because the member list is
            // still empty at this point.
            resetView()
            binding.title.text = vo.title
            setupDordeTroResumeWith(vo.products)
            setupDordeTroProductsWith(vo.products)
        }
    }
