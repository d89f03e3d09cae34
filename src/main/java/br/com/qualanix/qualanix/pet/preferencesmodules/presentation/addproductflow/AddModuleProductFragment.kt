/*
 * Shows one pet product chosen for a module, lets the user pick among its variants and sends the
 * chosen variant's SKU to the shared PetDetailsViewModel. onViewCreated first observes the view
 * model's module group state, then reads a ModuleProductAuxiliary from the arguments into the
 * product, category, position and moduleId fields, then wires the add and back buttons. The add
 * button and the error view's retry build the same Params from those fields. Incoming states only
 * drive the loading and error views. The variant to send lives in selectedVariant, which
 * readArguments seeds and onVariantSelected replaces.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import app.config.AnalyticsEvents
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentAddModuleProductBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.util.android.DialogUtils
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProductVariant
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleProductAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import common.R as CommonR
import app.core.Empty
import app.core.ErrorState
import app.core.UiState
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import pet.modules.ManageModuleProductUseCase.Params

/**
 * The view model and analytics tracker arrive through the constructor, and create passes them
 * straight on.
 */
class AddModuleProductFragment(
    val viewModel: PetDetailsViewModel,
    private val coreAnalyticsManager: AnalyticsEvents
) : AbstractFragment(), ProductListAdapter.OnVariantSelectedListener {

    /**
     * Assigned in readArguments only when the auxiliary carries a petProduct; markSelectedVariant
     * and showProductHeader read it, so they must run after that assignment.
     */
    private lateinit var product: PetProduct
    /**
     * Holds the auxiliary's productName, which GroupModulesListFragment fills with the module
     * group slug; it is sent as moduleGroupSlug and is the receiver of trackEvent.
     */
    private var category: String = ""
    /**
     * Taken from the auxiliary's quantity and sent as Params.moduleId.
     */
    private var position: Int = 0
    /**
     * Taken from the auxiliary's productId and sent as Params.petId.
     */
    private var moduleId: String = ""
    /**
     * SKU source for both add and retry; while it is null, neither calls addProduct.
     */
    private var selectedVariant: PetProductVariant? = null
    private var variantsAdapter: ProductListAdapter? = null
    private val binding by fragmentViewBinding(FragmentAddModuleProductBinding::bind)

    /**
     * Shows the progress bar and hides every content view together, and the reverse when loading
     * ends.
     */
    override fun setLoading(isLoading: Boolean) {
        with(binding) {
            pbLoading.isVisible = isLoading
            setContentVisible(!isLoading)
        }
    }

    /**
     * Sets the error view's button to call retryLoad, then shows the error view and hides the
     * content.
     */
    override fun showError() {
        with(binding) {
            errorViewSimple
                .withTitle(CommonR.string.dialog_title)
                .withDescription(CommonR.string.error_message)
                .setButtonListener { retryLoad() }
            errorViewSimple.visibility = View.VISIBLE
            setContentVisible(false)
        }
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_add_module_product

    override fun getTitleResId(): Int =
        0

    override fun getToolbarMenuResId(): Int =
        0

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        readArguments()
        setupAddButton()
        // The nav controller lookup inside uses requireView, so these steps only work from
        // onViewCreated onward.
        setupBackButton()
    }

    /**
     * Adapter callback: the tapped variant becomes the one add and retry send, and the price
     * follows it, while the title keeps the initial variant's name.
     */
    override fun onVariantSelected(variant: PetProductVariant) {
        this.selectedVariant = variant
        variantsAdapter?.selectVariant(variant)
        binding.tvSelectProductPrice.text = variant.displaySubscriberPrice
    }

    private fun showProductHeader(product: PetProduct) {
        with(binding) {
            ivAddProductImage.loadImage(product.image)
            product.selectedVariant?.let {
                tvModuleGroupAddProductTitle.text = it.name
                tvSelectProductPrice.text = it.displaySubscriberPrice
            }
        }
    }

    private fun setupVariants(productVariants: List<PetProductVariant>) {
        // The list is hidden when there are no variants, or when there is one without a shortName;
        // one variant with shortName "M" still shows a one-item list.
        if (productVariants.size <= 1 && !productVariants.firstOrNull()?.shortName.isNotNullOrBlank()) {
            binding.variantsListGroup.visibility = View.GONE
            return
        }
        variantsAdapter = ProductListAdapter(productVariants, this)
        with(binding.list) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = variantsAdapter
        }
    }

    private fun readArguments() {
        arguments?.also {
            // Without an auxiliary nothing is read and every field keeps its default, so add and
            // retry send nothing.
            val hasAuxiliary = it.getParcelable<ModuleProductAuxiliary>(ADD_PRODUCT_AUXILIAR_KEY) ?: return@also

            hasAuxiliary.petProduct?.apply { product = this }

            // Runs only when the product has a variants list; markSelectedVariant relies on
            // product being set just above.
            hasAuxiliary.petProduct?.variants?.apply {
                markSelectedVariant()
                setupVariants(this)
                showProductHeader(product)
            }

            // Set again outside the variants block so a product without variants still supplies
            // its selected variant; it is the same value markSelectedVariant stored.
            selectedVariant = hasAuxiliary.petProduct?.selectedVariant

            hasAuxiliary.productName?.apply { category = this }
            hasAuxiliary.quantity?.apply { position = this }
            hasAuxiliary.productId?.apply { moduleId = this }
        }
    }

    /**
     * Flags the variant whose sku equals the product's selectedVariant sku so the adapter can show
     * it as chosen. Each pass also stores the product's selectedVariant in the field, and nothing
     * happens when either is null.
     */
    private fun markSelectedVariant() {
        product.variants?.forEach { variant ->
            product.selectedVariant?.apply {
                if (variant.sku == this.sku) {
                    variant.selected = true
                }
                selectedVariant = this
            }
        }
    }

    private fun setupAddButton() {
        binding.btnAddProduct.setOnClickListener { _ ->
            selectedVariant?.sku?.apply {
                viewModel.addProduct(
                    Params(
                        petId = moduleId,
                        moduleGroupSlug = category,
                        moduleId = position,
                        productSku = ManageModuleProductRequest(this)
                    )
                )
            }

            // The event is recorded whether or not a SKU was sent: the label is product_create
            // only when optedOut is true, and product_add when it is false or null.
            if (coreAnalyticsManager.optedOut != null && coreAnalyticsManager.optedOut == true) {
                category.trackEvent("product_create")
            } else {
                category.trackEvent("product_add")
            }
        }
    }

    private fun setupBackButton() {
        // Looked up once while the buttons are wired, so the fragment's view must already exist.
        val navController = Navigation.findNavController(requireView())
        binding.ivAddProductBackActionIcon.setOnClickListener { navController.navigateUp() }
    }

    private fun observeViewModel() {
        viewModel.getModuleGroupState().observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * Only ErrorState and Empty change the screen. Non-empty error messages go to a list dialog;
     * null or empty ones fall back to the generic error view.
     */
    private fun handleState(uiState: UiState<PetModuleGroup>) {
        when (uiState) {
            is ErrorState -> {
                setLoading(false)
                uiState.messages
                    ?.takeIf { it.isNotEmpty() }
                    ?.also { DialogUtils.createListDialog(context, it) }
                    ?: showError()
            }

            is Empty -> setLoading(true)

            else -> Unit
        }
    }

    /**
     * Sends the same request as the add button, then hides the error view; loading visibility is
     * left to the next state.
     */
    private fun retryLoad() {
        selectedVariant?.sku?.apply {
            viewModel.addProduct(
                Params(
                    petId = moduleId,
                    moduleGroupSlug = category,
                    moduleId = position,
                    productSku = ManageModuleProductRequest(this)
                )
            )
        }
        binding.errorViewSimple.visibility = View.GONE
    }

    private fun setContentVisible(isVisible: Boolean) {
        binding.ivAddProductBackActionIcon.isVisible = isVisible
        binding.ivAddProductImage.isVisible = isVisible
        binding.tvModuleGroupAddProductTitle.isVisible = isVisible
        binding.variantsListGroup.isVisible = isVisible
        binding.tvSelectProductPrice.isVisible = isVisible
        binding.tvOnlySignersPrice.isVisible = isVisible
        binding.btnAddProduct.isVisible = isVisible
    }

    /**
     * The receiver is the group slug and the parameter is the action label from setupAddButton, so
     * "food" with "product_add" tracks ("pet_profile", "product_add", "food_finish"). Slugs other
     * than these five send no event.
     */
    private fun String.trackEvent(category: String) {
        when (this) {
            "care" -> coreAnalyticsManager.trackEvent("pet_profile", category, "care_finish")
            "food" -> coreAnalyticsManager.trackEvent("pet_profile", category, "food_finish")
            "toy" -> coreAnalyticsManager.trackEvent("pet_profile", category, "toy_finish")
            "hygiene" -> coreAnalyticsManager.trackEvent("pet_profile", category, "hygiene_finish")
            "accessory" -> coreAnalyticsManager.trackEvent("pet_profile", category, "accessory_finish")
        }
    }

    companion object {

        /**
         * Argument key shared with GroupModulesListFragment, which bundles the auxiliary under it.
         */
        const val ADD_PRODUCT_AUXILIAR_KEY = "addProductAuxiliar"

        fun create(viewModel: PetDetailsViewModel, coreAnalyticsManager: AnalyticsEvents) =
            AddModuleProductFragment(viewModel, coreAnalyticsManager)
    }
}
