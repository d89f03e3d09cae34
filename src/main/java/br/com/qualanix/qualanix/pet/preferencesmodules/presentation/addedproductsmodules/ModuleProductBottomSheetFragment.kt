/*
 * Shows one product in a bottom sheet with its image, name, price and a horizontal list of its
 * variants, plus one action button. The button removes the product when isRemovable is set and
 * adds it otherwise. In both cases the outcome is passed to the ProductActionListener as the
 * selected variant's sku, and adding also passes the product slug. onViewCreated fills the views
 * from the product, and tapping the photo closes the sheet and sends a view analytics event keyed
 * by moduleGroupSlug.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addedproductsmodules

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AnalyticsEvents
import br.com.qualanix.pet.databinding.FragmentProductBottomsheetBinding
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProductVariant
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow.ProductListAdapter
import uiresources.ColorIds
import petresources.LayoutIds
import petresources.StringIds

class ModuleProductBottomSheetFragment(
    private val product: PetProduct,
    private val title: String,
    private val isRemovable: Boolean,
    private val clickAction: ProductActionListener,
    private val moduleGroupSlug: String,
    private val coreAnalyticsManager: AnalyticsEvents
) : BaseBottomSheetFragment() {

    private val binding: FragmentProductBottomsheetBinding by viewBinding(FragmentProductBottomsheetBinding::bind)
    private var productAdapter: ProductListAdapter? = null
    private var selectedVariant: PetProductVariant? = null

    /**
     * The layout resource is set in onCreate so it is in place before onViewCreated binds views
     * through the binding.
     */
    override fun onCreate(javaClass: Bundle?) {
        super.onCreate(javaClass)
        setLayoutResId(LayoutIds.productBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindProduct(product)

        // Tapping the photo closes the sheet and records the view event, without adding or
        // removing anything.
        binding.photoView.setOnClickListener { onDoneClick(it) }
        binding.subtitleText.text = title
        setupActionButton()
    }

    private fun bindProduct(product: PetProduct) {
        binding.thumbView.load(product.image)
        binding.titleText.text = product.name
        // This runs before setupVariants, so the variant adapter receives variants that already
        // carry the selected flag.
        markSelectedVariant(product)

        product.variants?.let { items ->
            setupVariants(items)
        }

        selectedVariant = product.selectedVariant

        // The shown price comes from the selected variant when there is one, and from the product
        // otherwise.
        product?.selectedVariant?.let { variant ->
            binding.detailText.setText(variant.displaySubscriberPrice)
        } ?: run {
            binding.detailText.setText(product.displaySubscriberPrice)
        }
    }

    private fun setupActionButton() {
        // The fragment's context is used here, which may be null once the fragment is detached
        if (isRemovable) {
            // A removable product gets the remove background and label; otherwise the button keeps
            // its own background and gets the add label.
            binding.button.run {
                background = this@ModuleProductBottomSheetFragment.context?.let {
                    ColorDrawable(ContextCompat.getColor(it, ColorIds.removeButtonBackground))
                }
                text = this@ModuleProductBottomSheetFragment.context?.getText(StringIds.removeProductLabel)
                setOnClickListener { onRemoveClick(it) }
            }
        } else {
            binding.button.run {
                text = this@ModuleProductBottomSheetFragment.context?.getText(StringIds.addProductLabel)
                setOnClickListener { onAddClick(it) }
            }
        }
    }

    private fun onRemoveClick(view: View) {
        // The sheet closes even when the product has no selected sku, in which case no callback is
        // made.
        dismiss()

        product.selectedVariant?.sku?.let { clickAction.onRemoveProduct(it) }
    }

    private fun onAddClick(view: View) {
        // Both a slug and a selected sku are needed; if either is missing, nothing happens and the
        // sheet stays open.
        product.slug?.let { slug ->
            product.selectedVariant?.sku?.let { sku ->
                dismiss()
                clickAction.onAddProduct(slug, sku)
            }
        }
    }

    private fun setupVariants(variants: List<PetProductVariant>) {
        productAdapter = ProductListAdapter(variants)
        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
        }
    }

    private fun onDoneClick(view: View?) {
        dismiss()
        trackFinish(moduleGroupSlug)
    }

    /**
     * Sets selected to true on each variant whose sku equals the selected variant's sku, changing
     * the product's own variant objects. Flags are never cleared, so with variants A and B and B
     * selected, only B is set here.
     */
    private fun markSelectedVariant(product: PetProduct) {
        product.variants?.forEach { variant ->
            product.selectedVariant?.let { selected ->
                if (variant.sku == selected.sku) {
                    variant.selected = true
                }
            }
        }
    }

    /**
     * Maps the group slug to a label of the form slug plus "_finish", for example "food" to
     * "food_finish". Other slugs send nothing.
     */
    private fun trackFinish(moduleGroupSlug: String) {
        when (moduleGroupSlug) {
            "accessory" -> {
                coreAnalyticsManager.trackEvent(
                    "pet_profile",
                    "product_view",
                    "accessory_finish"
                )
            }

            "toy" -> {
                coreAnalyticsManager.trackEvent(
                    "pet_profile",
                    "product_view",
                    "toy_finish"
                )
            }

            "care" -> {
                coreAnalyticsManager.trackEvent(
                    "pet_profile",
                    "product_view",
                    "care_finish"
                )
            }

            "food" -> {
                coreAnalyticsManager.trackEvent(
                    "pet_profile",
                    "product_view",
                    "food_finish"
                )
            }

            "hygiene" -> {
                coreAnalyticsManager.trackEvent(
                    "pet_profile",
                    "product_view",
                    "hygiene_finish"
                )
            }
        }
    }

    /**
     * Receives the sheet's result: onAddProduct gets the product slug and the selected sku, and
     * onRemoveProduct gets the selected sku.
     */
    interface ProductActionListener {
        fun onAddProduct(slug: String, sku: String)
        fun onRemoveProduct(sku: String)
    }
}
