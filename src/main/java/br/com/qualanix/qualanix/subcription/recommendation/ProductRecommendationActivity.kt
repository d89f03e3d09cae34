/*
 * Runs a product search screen: the user types a query, picks an autocomplete suggestion, and sees
 * recommendations loaded by RecommendationViewModel. Tapping a recommendation opens a bottom sheet
 * for it. onCreate calls init, which registers observers on three view-model states, wires the
 * search field and suggestion list, and only then calls loadInitialData. Suggestion names flow
 * from searchResultState into RecommendationAdapter. Both recommendationState and suggestionsState
 * render their results into the same recommendation list.
 */
package br.com.qualanix.qualanix.subcription.recommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setup
import br.com.qualanix.qualanix.core.util.lang.ListUtils
import br.com.qualanix.qualanix.domain.subscription.response.RecommendationResponse
import br.com.qualanix.qualanix.domain.subscription.response.SuggestionItem
import br.com.qualanix.qualanix.subcription.R

import com.google.android.material.textfield.TextInputLayout

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import resource.Failure
import resource.Loading
import resource.Success

/**
 * Gets the layout and toolbar from AbstractActivity's constructor, and returns layoutId separately
 * from getLayoutId.
 */
class ProductRecommendationActivity(
    private val layoutId: Int = 0
) : AbstractActivity(
    R.layout.activity_product_recommendation,
    R.id.toolbar
), RecommendationAdapter.SuggestionListener, RecommendationListAdapter.RecommendationClickListener {

    /**
     * Holds the field's latest text, so a tap on the end icon can load recommendations for
     * whatever is currently typed.
     */
    private var searchText: String = ""
    /**
     * This adapter is also cleared and refilled by the text watcher, the search-result observer
     * and onSuggestionSelected.
     */
    private val adapter = RecommendationAdapter(this)
    private val viewModel: RecommendationViewModel by viewModel()
    /**
     * One injected instance is reused on every click, and its arguments are replaced before each
     * show.
     */
    private val bottomSheet: RecommendationBottomSheet by inject()

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rvSuggestionsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductRecommendationActivity.adapter
        }
        // The suggestion list is made visible once here, then emptied or filled only through the
        // adapter.
        findViewById<RecyclerView>(R.id.rvSuggestionsList).setVisible(true)
    }

    private fun clearAdapter() {
        adapter.clear()
    }

    private fun clearSearchField() {
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutocomplete).apply {
            this.setText("")
            hideKeyboard()
        }
    }

    private fun hideContent() {
        findViewById<NestedScrollView>(R.id.scProductRecommendation).setVisible(false)
    }

    private fun showRecommendations(
        items: List<RecommendationResponse>
    ) {
        findViewById<RecyclerView>(R.id.rvRecommendation).setup(
            this,
            RecommendationListAdapter(items, this)
        )
    }

    private fun setupSearchField() {
        findViewById<AppCompatAutoCompleteTextView>(R.id.etAutocomplete).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reads the whole field text rather than the change, so "ab" searches "ab" and
                    // deleting back to "a" clears the suggestions.
                    searchText = findViewById<AppCompatAutoCompleteTextView>(R.id.etAutocomplete).text.toString()

                    // Suggestions are searched only once more than one character was typed
                    when {
                        (searchText.length > 1) -> viewModel.searchSuggestions(searchText)
                        else -> adapter.clear()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        // The end icon skips the length check, so even an empty or one-character searchText is
        // sent to loadRecommendations.
        findViewById<TextInputLayout>(R.id.tilAutocomplete).setEndIconOnClickListener { viewModel.loadRecommendations(searchText) }
    }

    private fun observeSearchResults() {
        viewModel.searchResultState().observe(this@ProductRecommendationActivity) { resource ->
            when (resource) {
                is Success -> resource.data.suggestions?.let {
                    // Null suggestions leave the adapter unchanged, while an empty list replaces
                    // its items with an empty list.
                    adapter.setItems(mapToNames(suggestions = it))
                }
                else -> Unit
            }
        }
    }

    private fun observeRecommendationState() {
        viewModel.recommendationState().observe(this@ProductRecommendationActivity) { resource ->
            when (resource) {
                is Loading -> {
                    // This Loading branch hides the scroll content, so a failed load leaves it
                    // hidden while the error shows.
                    showLoading(true)
                    hideContent()
                }

                is Success -> {
                    showRecommendations(resource.data.recommendations)
                    showContent()
                    showLoading(false)
                }

                is Failure -> {
                    showError()
                    showLoading(false)
                }
            }
        }
    }

    private fun observeSuggestionsState() {
        viewModel.suggestionsState().observe(this@ProductRecommendationActivity) { resource ->
            when (resource) {
                is Loading -> showLoading(true)
                is Success -> {
                    showRecommendations(resource.data.recommendations)
                    showContent()
                    showLoading(false)
                }

                is Failure -> {
                    showError()
                    showLoading(false)
                }
            }
        }
    }

    /**
     * Keeps only each item's name, in order. For example, items named "A" and "B" give ["A", "B"],
     * and an empty input gives an empty list.
     */
    private fun mapToNames(
        suggestions: List<SuggestionItem>
    ): List<String> = mutableListOf<String>().apply {
        when {
            !ListUtils.isNullOrEmpty(suggestions) -> suggestions.forEach { item ->
                add(element = item.name)
            }
        }
    }

    /**
     * The response travels as a Parcelable under "param_variant_recommendation", and the sheet is
     * shown with localClassName as its fragment tag.
     */
    private fun showVariantSheet(response: RecommendationResponse) {
        bottomSheet.apply {
            arguments = Bundle().apply {
                putParcelable("param_variant_recommendation", response)
            }
        }.show(
            supportFragmentManager,
            localClassName
        )
    }

    private fun showContent() {
        findViewById<NestedScrollView>(R.id.scProductRecommendation).setVisible(true)
    }

    private fun showLoading(isVisible: Boolean) {
        findViewById<LoadingView>(R.id.lvLoadindView).setVisible(isVisible)
    }

    /**
     * Observers are registered before loadInitialData, and the search field and list are wired
     * before the first data arrives.
     */
    private fun init() {
        observeSuggestionsState()
        observeSearchResults()
        observeRecommendationState()
        setupSearchField()
        setupRecyclerView()
        viewModel.loadInitialData()
    }

    /**
     * Returns the constructor value, which is 0 when none is passed.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onSuggestionSelected(suggestion: String) {
        // Setting the text to "" fires afterTextChanged with length 0, which already clears the
        // adapter, and clearAdapter then clears it again.
        clearSearchField()
        clearAdapter()
        viewModel.loadRecommendations(suggestion)
    }

    override fun onRecommendationClick(recommendationResponse: RecommendationResponse) {
        showVariantSheet(response = recommendationResponse)
    }

    companion object {
        /**
         * Builds a plain Intent with no extras, because the screen loads its own data in onCreate.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, ProductRecommendationActivity::class.java)
    }
}
