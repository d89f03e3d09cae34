/*
 * Bottom sheet that offers suggested product variants for a delivery, lets the user pick some, and
 * reports the picks to a listener supplied by the host. On view creation it clears earlier picks,
 * reads the arguments and sets up the confirm button, then observes the view model and asks it for
 * suggestions for the delivery id. Loading, success and error states toggle the progress bar,
 * list, divider and description, and an error opens a dialog whose retry reloads. The adapter
 * calls onAdd and onRemove, which keep selectedProducts and the button text in step. setListener
 * must be called before either button is tapped.
 */
package br.com.qualanix.qualanix.repet.legacy.product_suggestion

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import br.com.qualanix.qualanix.core.extensions.addPositiveButton
import br.com.qualanix.qualanix.core.extensions.dpToPx
import br.com.qualanix.qualanix.core.extensions.setStyledTitle
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.databinding.ProductSuggestionDialogBinding
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import commons.R as CommonsR
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class ProductSuggestionDialog : BaseBottomSheetFragment(), ProductSuggestionAdapter.SuggestionListener {
    private val viewModel by viewModel<ProductSuggestionViewModel>()

    private val binding by fragmentViewBinding(ProductSuggestionDialogBinding::bind)

    /**
     * This is set only through setListener. Because it is lateinit, a button tap before that
     * throws.
     */
    private lateinit var listenerAddProduct: ProductListener
    private lateinit var listProductSuggestion: List<VariantResponse>
    /**
     * This is filled only from the "param_delivery_id" argument. If that argument is absent,
     * loadSuggestions throws because the property stays uninitialized.
     */
    private lateinit var deliveryId: String

    /**
     * Read from ARG_ADD_PRODUCT and false when that argument is missing. When it is true, the
     * confirm button starts hidden and the search row is shown.
     */
    private var addProduct: Boolean = false

    /**
     * The listener callbacks receive this same list instance, so adds and removes made afterwards
     * are visible to the receiver.
     */
    private val selectedProducts = arrayListOf<VariantResponse>()

    interface ProductListener {
        fun onProductsSkipped(products: ArrayList<VariantResponse>)
        fun onProductsConfirmed(products: ArrayList<VariantResponse>)
    }

    fun setListener(listenerAddProduct: ProductListener) {
        this.listenerAddProduct = listenerAddProduct
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutResId(R.layout.product_suggestion_dialog)
    }

    override fun onResume() {
        super.onResume()
        applyPeekHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialize()

        binding.btnConfirm.setOnClickListener { listenerAddProduct.onProductsConfirmed(selectedProducts) }
        // With at least one pick, the listener is told of the confirmation first and then of the
        // skip, both with the same list. With no picks, only the skip is reported.
        binding.clSearch.setOnClickListener {
            if (selectedProducts.isNotEmpty()) {
                listenerAddProduct.onProductsConfirmed(selectedProducts)
            }
            listenerAddProduct.onProductsSkipped(selectedProducts)
        }
    }

    private fun initialize() {
        // Emptying first drops picks left from an earlier view of this fragment instance, before a
        // fresh adapter is built.
        clearSelectedProducts()

        readArguments()

        updateConfirmButton()

        observeViewModel()
        loadSuggestions()
    }

    private fun observeViewModel() {
        viewModel.getSuggestions().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> {
                    setLoadingVisible(true)
                    setListVisible(false)
                    setDividerVisible(false)
                    setCloseDescriptionVisible(false)
                }
                is Success -> {
                    // The loaded list replaces any list taken from ARG_LIST_SUGGESTION in
                    // readArguments.
                    listProductSuggestion = state.value

                    setupRecyclerView()
                    setListVisible(true)
                    setLoadingVisible(false)
                    setDividerVisible(true)
                    setCloseDescriptionVisible(true)
                    updateConfirmButton()
                }
                is ErrorState -> {
                    setLoadingVisible(false)
                    showErrorDialog()
                }
                else -> Unit
            }
        }
    }

    private fun setupRecyclerView() {
        // This is skipped when the fragment has no activity, so no list is shown in that case.
        activity?.applicationContext?.run {
            binding.rvProductSuggestion.setupRecyclerView(
                context = this,
                recyclerViewAdapter = ProductSuggestionAdapter(listProductSuggestion, this@ProductSuggestionDialog)
            )
        }
    }

    private fun setSearchVisible(visible: Boolean) {
        binding.clSearch.setVisible(visible)
    }

    private fun setDividerVisible(visible: Boolean) {
        binding.divider.setVisible(visible)
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.pbProgressBar.setVisible(visible)
    }

    private fun setListVisible(visible: Boolean) {
        binding.cvListProduct.setVisible(visible)
    }

    private fun setCloseDescriptionVisible(visible: Boolean) {
        binding.tvCloseOrderNowDescription.setVisible(visible)
    }

    private fun showErrorDialog() {
        activity?.showDialog {
            setStyledTitle("")
            setMessage(resources.getString(CommonsR.string.homolog_unable_loading_data_load))
            addPositiveButton(getString(CommonsR.string.homolog_try_again_load)) { _ -> loadSuggestions() }
        }
    }

    private fun setConfirmText(string: String) {
        binding.btnConfirm.text = string
    }

    private fun showConfirmButton() {
        binding.btnConfirm.setVisible(true)
    }

    private fun updateConfirmButton() {
        // When addProduct is false, the button keeps its current text and visibility. When it is
        // true, the button is hidden and given the selected-products text until onAdd shows it
        // again. The search row always follows addProduct.
        if (!addProduct) {
            50.dpToPx()
        } else {
            binding.btnConfirm.setVisible(false)
            setConfirmText(resources.getString(R.string.homolog_two_products_load))
            70.dpToPx()
        }
        setSearchVisible(addProduct)
    }

    override fun onAdd(variantResponse: VariantResponse) {
        addSelectedProduct(variantResponse)
        updateTitle()
        showConfirmButton()
    }

    private fun addSelectedProduct(response: VariantResponse) {
        selectedProducts.add(response)
    }

    override fun onRemove(variantResponse: VariantResponse) {
        selectedProducts.remove(variantResponse)
        updateTitle()
        // updateConfirmButton reruns only when the last pick goes. For addProduct true this hides
        // the button again; otherwise the button stays visible with the continue text set by
        // updateTitle.
        if (selectedProducts.isEmpty()) {
            updateConfirmButton()
        }
    }

    private fun updateTitle() {
        // With one pick or many, the text is the same selected-products string. Only the empty
        // case switches to the continue text.
        if (selectedProducts.isNotEmpty()) {
            setConfirmText(resources.getString(R.string.homolog_two_products_load))
        } else {
            setConfirmText(resources.getString(R.string.homolog_continue_load))
        }
    }

    private fun clearSelectedProducts() {
        // Removing the list's own contents from it leaves it empty.
        selectedProducts.removeAll(selectedProducts)
    }

    private fun loadSuggestions() {
        viewModel.loadSuggestions(deliveryId)
    }

    private fun readArguments() {
        arguments?.let {
            // This list is used only until a Success result overwrites it.
            it.getParcelableArrayList<VariantResponse>(ARG_LIST_SUGGESTION)?.let { variants ->
                listProductSuggestion = variants
            }
        }

        arguments?.let { addProduct = it.getBoolean(ARG_ADD_PRODUCT) }
        arguments?.let { it.getString("param_delivery_id")?.let { id -> deliveryId = id } }
    }

    companion object {
        const val ARG_LIST_SUGGESTION = "param_list_suggestion"
        const val ARG_ADD_PRODUCT = "param_add_product"
    }
}
