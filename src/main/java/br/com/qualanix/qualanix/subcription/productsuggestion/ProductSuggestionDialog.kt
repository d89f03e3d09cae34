/*
 * Shows a dialog of suggested product variants, lets the user pick some, and reports the picks to
 * an outside listener. On view creation it clears the selection, reads the arguments (suggestion
 * list, add-product flag, delivery id), sets up the confirm button, subscribes to the view model's
 * suggestion states and then asks the view model to load suggestions for the delivery id; onResume
 * also calls refresh(). Loading, Success and Failure states switch the progress bar, list, divider
 * and description on or off. The adapter's add and remove callbacks edit one shared selection
 * list, which drives the confirm button's text and visibility.
 */
package br.com.qualanix.qualanix.subcription.productsuggestion

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.core.Failure
import br.com.qualanix.qualanix.core.Loading
import br.com.qualanix.qualanix.core.Success
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.positiveButton
import br.com.qualanix.qualanix.core.extensions.setBottomMargin
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecycler
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.core.extensions.title
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.closenow.ProductSuggestionAdapter
import kotlinx.android.synthetic.main.dialog_product_suggestion.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import br.com.qualanix.qualanix.core.R as CoreR

class ProductSuggestionDialog : BaseDialogFragment(), ProductSuggestionAdapter.Listener {

    companion object {
        const val PARAM_LIST_SUGGESTION = "param_list_suggestion"
        const val PARAM_ADD_PRODUCT = "param_add_product"
    }

    /**
     * Filled from the arguments only when that list is present, and replaced by each Success
     * before the recycler is built.
     */
    private lateinit var listProductSuggestion: List<VariantResponse>
    /**
     * Read from the "param_delivery_id" argument. loadSuggestions reads it, so that argument must
     * be present or the lateinit access throws.
     */
    private lateinit var deliveryId: String

    private val viewModel: ProductSuggestionViewModel by viewModel()

    /**
     * Stays false unless the arguments set it, because getBoolean returns false for a missing key.
     */
    private var addProduct = false

    /**
     * This same list instance is passed to both listener methods, so listeners see later changes
     * to the selection.
     */
    private val selectedProducts = ArrayList<VariantResponse>()

    /**
     * Must be set through setListenerAddProduct before either button is clicked, or the click
     * handlers throw on the unset lateinit.
     */
    private lateinit var listenerAddProduct: ProductSuggestionListener

    interface ProductSuggestionListener {
        fun onSkipProducts(listingIds: ArrayList<VariantResponse>?)
        fun onConfirmProducts(listingIds: ArrayList<VariantResponse>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(R.layout.dialog_product_suggestion)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun clearSelection() {
        // Removing all of the list's own elements leaves it empty.
        selectedProducts.removeAll(selectedProducts)
    }

    private fun loadSuggestions() {
        viewModel.loadSuggestions(deliveryId)
    }

    private fun readArguments() {
        arguments?.let {
            it.getParcelableArrayList<VariantResponse>(PARAM_LIST_SUGGESTION)?.let {
                listProductSuggestion = it
            }
        }
        arguments?.let {
            addProduct = it.getBoolean(PARAM_ADD_PRODUCT)
        }
        arguments?.let {
            it.getString("param_delivery_id")?.let {
                deliveryId = it
            }
        }
    }

    /**
     * In add-product mode the confirm button is hidden, labelled "conclude" and the bottom margin
     * is 70. Otherwise the margin is 50 and the button is left as it is. The search container is
     * shown only in add-product mode.
     */
    private fun updateConfirmButton() {
        if (addProduct) {
            btnConfirm.setVisible(false)
            setConfirmText(resources.getString(R.string.conclude))
            setBottomMargin(70)
        } else {
            setBottomMargin(50)
        }
        setSearchVisible(addProduct)
    }

    /**
     * Arguments are read before updateConfirmButton and loadSuggestions, because those read
     * addProduct and deliveryId.
     */
    private fun initialize() {
        clearSelection()
        readArguments()
        updateConfirmButton()
        observeSuggestions()
        loadSuggestions()
    }

    private fun setupRecyclerView() {
        // If the fragment has no activity, the list is not built.
        val context = activity?.applicationContext ?: return
        rvProductSuggestion.setupRecycler(context,
            ProductSuggestionAdapter(listProductSuggestion, this))
    }

    private fun setConfirmText(text: String) {
        btnConfirm.text = text
    }

    private fun observeSuggestions() {
        observe(viewModel.suggestions(), this) {
            when (it) {
                is Loading -> {
                    setProgressVisible(true)
                    setListVisible(false)
                    setDividerVisible(false)
                    setCloseDescriptionVisible(false)
                }
                is Success -> {
                    // Each Success creates a new adapter from the received data, then reapplies
                    // the add-product button layout.
                    listProductSuggestion = it.data
                    setupRecyclerView()
                    setListVisible(true)
                    setProgressVisible(false)
                    setDividerVisible(true)
                    setCloseDescriptionVisible(true)
                    updateConfirmButton()
                }
                is Failure -> {
                    // The list and divider stay hidden from the Loading state, and an error dialog
                    // is shown.
                    setProgressVisible(false)
                    showError()
                }
            }
        }
    }

    private fun setSearchVisible(visible: Boolean) {
        clSearch.setVisible(visible)
    }

    private fun setDividerVisible(visible: Boolean) {
        divider.setVisible(visible)
    }

    private fun setProgressVisible(visible: Boolean) {
        pbProgressBar.setVisible(visible)
    }

    private fun setListVisible(visible: Boolean) {
        cvListProduct.setVisible(visible)
    }

    private fun setCloseDescriptionVisible(visible: Boolean) {
        tvCloseOrderNowDescription.setVisible(visible)
    }

    private fun showConfirmButton() {
        btnConfirm.setVisible(true)
    }

    private fun showError() {
        activity?.let { _activity ->
            _activity.showDialog {
                title = ""
                setMessage(resources.getString(CoreR.string.generic_error))
                positiveButton(getString(CoreR.string.understand_all_caps)) { dismissDialog() }
            }
        }
    }

    fun setListenerAddProduct(listener: ProductSuggestionListener) {
        listenerAddProduct = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialize()
        btnConfirm.setOnClickListener {
            listenerAddProduct.onConfirmProducts(selectedProducts)
        }
        // With one product selected, onConfirmProducts and then onSkipProducts both fire with the
        // same list. With none selected, only onSkipProducts fires.
        clSearch.setOnClickListener {
            if (selectedProducts.isNotEmpty()) {
                listenerAddProduct.onConfirmProducts(selectedProducts)
            }
            listenerAddProduct.onSkipProducts(selectedProducts)
        }
    }

    private fun selectProduct(suggestion: VariantResponse) {
        selectedProducts.add(suggestion)
    }

    /**
     * The label is "conclude" when at least one product is selected, and "not now" when none is.
     */
    private fun updateConfirmText() {
        if (selectedProducts.isNotEmpty())
            setConfirmText(resources.getString(R.string.conclude))
        else
            setConfirmText(resources.getString(R.string.not_now))
    }

    override fun onProductRemoved(suggestion: VariantResponse) {
        // Removes the first equal element. When the last one is removed, updateConfirmButton hides
        // the button again in add-product mode.
        selectedProducts.remove(suggestion)
        updateConfirmText()
        if (selectedProducts.isEmpty()) {
            updateConfirmButton()
        }
    }

    override fun onProductAdded(suggestion: VariantResponse) {
        // ArrayList accepts duplicates, so adding the same variant twice stores it twice. The
        // confirm button is shown after any add.
        selectProduct(suggestion)
        updateConfirmText()
        showConfirmButton()
    }
}
