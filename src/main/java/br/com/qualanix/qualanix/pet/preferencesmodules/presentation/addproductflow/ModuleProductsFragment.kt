/*
 * Lets the user pick a product for a pet module. It starts with a recommendation search from the
 * arguments, then offers autocomplete suggestions and a taxonomy search as the user types.
 * Searches go through the shared PetDetailsViewModel, and three observers turn its loading, error
 * and success states into visibility changes for the search field, suggestions, product list,
 * empty state and error view. The ModuleProductAuxiliary read from the arguments supplies the
 * initial term, title and tags. It is passed on, with the chosen PetProduct set, to the next
 * destination.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.pet.R
import br.com.qualanix.pet.databinding.FragmentModuleProductsBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import br.com.qualanix.qualanix.core.util.lang.isEmpty
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSearchResponse
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetAutocompleteSuggestions
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetProduct
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse
import br.com.qualanix.qualanix.domain.pet.model.preferencesmodules.ModuleProductAuxiliary
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import app.core.Empty
import app.core.ErrorState
import app.core.Success

class ModuleProductsFragment(val viewModel: PetDetailsViewModel) : AbstractFragment(), PetProductAdapter.OnProductClickListener, SuggestionsAdapter.SuggestionListener {
    override fun getLayoutResId(): Int = R.layout.fragment_module_products
    override fun getTitleResId(): Int = 0

    override fun getToolbarMenuResId(): Int = 0

    private val binding by fragmentViewBinding(FragmentModuleProductsBinding::bind)

    private val productsAdapter = PetProductAdapter(this)
    private val suggestionsAdapter = SuggestionsAdapter(this)

    /**
     * This is set only by readArguments. While it is null, there is no initial search, title or
     * taxonomy search, and a product click forwards a null value.
     */
    private var productAuxiliary: ModuleProductAuxiliary? = null

    private var searchText = ""


    // region Functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered before readArguments starts the first search, so that
        // search's states reach the UI through them.
        observeViewModel()
        setupListeners()
        setupProductsList()
        setupSuggestionsList()
        readArguments()
    }

    private fun showHighlightedTitle(searchText: String) {
        val context = requireContext()
        val start = context.getString(R.string.pet_global_variable_span_error_start)
        val end = context.getString(R.string.pet_global_variable_span_error_end)

        val title = "$start$searchText$end"

        // The SPANNABLE buffer type makes the TextView hold a Spannable, which the cast on the
        // next line relies on.
        binding.emptyState.tvEmptyStateMessage.setText(title, TextView.BufferType.SPANNABLE)
        val spannableText: Spannable = binding.emptyState.tvEmptyStateMessage.text as Spannable

        // The span covers only the search term. For example, with a start string of 10 characters
        // and searchText "cat", it spans indices 10 to 13.
        val firstIndex = start.length
        val finalIndex = firstIndex + searchText.length
        spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.search_term_highlight)),
                firstIndex,
                finalIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun showProducts(products: List<PetProduct>?) {
        // Non-empty results replace the adapter's list and are shown. Otherwise the empty state
        // with the highlighted term appears. Pending suggestions are cleared in both cases.
        if (!products.isEmpty()) {
            showResults(false)
            productsAdapter.setProducts(products.orEmpty())
        } else showResults(true)
        suggestionsAdapter.clear()
    }

    private fun toSuggestionStrings(suggestionList: List<PetAutocompleteSuggestions>?): List<String> {
        // Returns one getTitleText per suggestion, in order. A null or empty input gives an empty
        // list.
        val suggestions: MutableList<String> = mutableListOf()
        if (!suggestionList.isEmpty()) suggestionList?.forEach { suggestion ->
            suggestions.add(suggestion.getTitleText())
        }
        return suggestions
    }

    private fun bindTitle(title: String) {
        binding.titleText.text = title
        // The back action is attached here, so bottomLayout navigates up only when readArguments
        // found a productImageUrl.
        binding.bottomLayout.setOnClickListener { Navigation.findNavController(requireView()).navigateUp() }
    }

    private fun setupProductsList() = with(binding.rvPetPreferencesProductsList) {
        adapter = productsAdapter
        layoutManager = LinearLayoutManager(context)
    }

    private fun setupSuggestionsList() = with(binding.rvSuggestionsList) {
        layoutManager = LinearLayoutManager(context)
        adapter = suggestionsAdapter
        visibility = View.VISIBLE
    }

    private fun readArguments() {
        // The auxiliary is read under "addProductAuxiliar", the same key onProductClick uses to
        // forward it.
        arguments?.getParcelable<ModuleProductAuxiliary>("addProductAuxiliar")?.let {
            productAuxiliary = it
        }

        // productBrand is the term for the initial recommendation search, and productImageUrl is
        // shown as the title text.
        productAuxiliary?.productBrand?.let { productName ->
            searchProduct(productName)
        }

        productAuxiliary?.productImageUrl?.let { title ->
            bindTitle(title)
        }
    }

    private fun searchProduct(productName: String) {
        viewModel.loadRecommendations(productName)
    }

    private fun submitSearch() {
        requireView().hideKeyboard()
        // This hides any earlier empty state before new results arrive. The taxonomy search runs
        // only when tags are present, and it uses searchText instead of reading the field.
        showResults(false)
        productAuxiliary?.tags?.let { tags ->
            viewModel.searchByTaxonomy(tags, searchText)
        }
    }

    override fun onSuggestionSelected(suggestion: String) {
        // setText fires the TextWatcher, which updates searchText before submitSearch reads it.
        // Swapping these two calls would search with the old text.
        binding.etSearchProduct.setText(suggestion)
        submitSearch()
    }
    //endregion

    // region Observers
    private fun observeViewModel() = with(viewModel) {
        getRecommendationsState().observe(viewLifecycleOwner) {
            // Empty is treated as loading. On success, showLoading(false) runs before
            // showProducts, so showResults decides last whether the list or the empty state is
            // visible.
            when (it) {
                is Empty -> showLoading(true)
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                is Success<*> -> {
                    (it.value as PetRecommendationQueryResponse).also { productList ->
                        showLoading(false)
                        showProducts(productList.recommendations)
                    }
                }
                else -> Unit
            }
        }

        // Taxonomy results get the same handling and fill the same product list as
        // recommendations. Both are cast to PetRecommendationQueryResponse.
        getTaxonomySearchState().observe(viewLifecycleOwner) {
            when (it) {
                is Empty -> showLoading(true)
                is ErrorState -> {
                    showLoading(false)
                    showError()
                }
                is Success<*> -> {
                    (it.value as PetRecommendationQueryResponse).also { productList ->
                        showLoading(false)
                        showProducts(productList.recommendations)
                    }
                }
                else -> Unit
            }
        }

        getAutocompleteState().observe(viewLifecycleOwner) {
            // Only successful autocomplete results are used. Loading and error states leave the
            // current suggestions unchanged, and a null suggestion list is ignored.
            if (it is Success<*>) {
                (it.value as PetAutocompleteSearchResponse).also { searchResponse ->
                    searchResponse.getSuggestionList()?.let { suggestionList ->
                        suggestionsAdapter.setSuggestions(toSuggestionStrings(suggestionList))
                    }
                }
            }
        }

    }

    private fun setupListeners() {
        binding.etSearchProduct.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                searchText = text.toString()

                // Suggestions are requested from two characters on. "ca" triggers a request, while
                // "c" or an empty field clears the list.
                if (binding.etSearchProduct.text.length > 1) {
                    viewModel.loadAutocompleteSuggestions(binding.etSearchProduct.text.toString())
                } else suggestionsAdapter.clear()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etSearchProduct.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireView().hideKeyboard()
            }
            // Done only hides the keyboard; searches start from rightImage or a selected
            // suggestion. Returning false lets the default editor handling still run.
            false
        }

        binding.rightImage.setOnClickListener { submitSearch() }
    }

    private fun showResults(showEmptyState: Boolean) {
        // With true, the term-highlighted message is shown and the product adapter is emptied.
        // Both modes then set the empty state and the product list to opposite visibilities.
        if (showEmptyState) {
            showHighlightedTitle(searchText)
            productsAdapter.clearProducts()
        }
        binding.emptyState.container.visibility = if (showEmptyState) View.VISIBLE else View.GONE
        binding.rvPetPreferencesProductsList.visibility = if (showEmptyState) View.GONE else View.VISIBLE
    }

    private fun showLoading(show: Boolean) {
        // Loading hides the search field, suggestions and product list. Ending it shows all three
        // again until showResults adjusts the list.
        showSearchViews(!show)
        binding.pbLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError() {
        binding.errorViewSimple.withTitle(R.string.pet_error_global_message).setTitle(R.string.pet_error_global_button).setButtonListener {
            // Retry runs the taxonomy search when searchText is non-empty, and otherwise repeats
            // the recommendation search by productBrand. It then hides the error view.
            if (searchText.isNotEmpty()) submitSearch()
            else productAuxiliary?.productBrand?.let { productName ->
                searchProduct(productName)
            }
            showError(false)
        }
        showError(true)
        binding.emptyState.container.visibility = View.GONE
        showSearchViews(false)
    }

    private fun showError(show: Boolean) {
        binding.errorViewSimple.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showSearchViews(show: Boolean) {
        binding.ccSearchFieldContainer.visibility = if (show) View.VISIBLE else View.GONE
        binding.ccSuggestions.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvPetPreferencesProductsList.visibility = if (show) View.VISIBLE else View.GONE
    }
    //endregion

    override fun onProductClick(product: PetProduct) {
        // The chosen product is stored on the auxiliary and forwarded under the same key. If
        // productAuxiliary is null, the bundle carries null.
        productAuxiliary?.petProduct = product
        val auxiliary = Bundle().apply { putParcelable("addProductAuxiliar", productAuxiliary) }
        Navigation.findNavController(requireView()).navigate(R.id.action_module_products_to_selected_product, auxiliary)
    }

    companion object ModuleProductsFragmentFactory {

        fun create(viewModel: PetDetailsViewModel): ModuleProductsFragment {
            return ModuleProductsFragment(viewModel)
        }
    }
}
