/*
 * Shows a paged product list for the collection URL passed in the arguments, switching between
 * loading, error or empty, and product views as the view model's state LiveData changes. User
 * actions are forwarded to the view model or navigator, and the adapter is cleared before each
 * full reload. Triggers include quick filters, product taps, notify requests, reaching the list
 * end, and the header's zip code, receive-today and filter controls. The header controller is
 * assigned before the observers are registered, because state handlers call resetHeader on it. The
 * companion keeps one source tag for tracking, shared across instances and guarded by a version
 * counter.
 */
package br.com.qualanix.collection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.filter.ZipCodeFilterModel
import app.recyclerview.EndOfListDetector
import app.viewbinding.viewBinding
import br.com.qualanix.collection.R
import br.com.qualanix.collection.databinding.FragmentCollectionBinding
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyStateImage
import collection.ui.ProductListAdapter
import header.HeaderController
import header.HeaderIntegrations
import header.createSearchHeader
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presentation.FilterNavigator
import presentation.PageCallbacks
import tracking.listing.ListingListener

class CollectionFragment : Fragment() {

    /**
     * Binds to the view that onCreateView inflates from R.layout.fragment_collection.
     */
    private val binding by viewBinding(FragmentCollectionBinding::bind)

    /**
     * Assigned in onViewCreated; any header call before that throws because the property is
     * lateinit.
     */
    private lateinit var headerHelper: HeaderController

    private val navigator: FilterNavigator by inject()
    private val analytics: PageCallbacks by inject()
    private val tracker: ListingListener by inject()

    // The collection URL from the arguments is handed to the view model as a Koin parameter
    private val viewModel: CollectionViewModel by viewModel {
        parametersOf(
            requireArguments().getString(CollectionFragmentURKey) ?: ""
        )
    }

    /**
     * Lazy on the fragment, so one adapter lives as long as the fragment and is reattached to the
     * RecyclerView each time setupProducts runs.
     */
    private val adapter by lazy { ProductListAdapter() }

    /**
     * Stays -1 for instances not built through newInstance, such as ones the system recreates, so
     * they never match the shared counter, which is at least 0.
     */
    private var ownSourceTagVersion = -1

    companion object {
        // Shared by all instances: set by newInstance and cleared in onDestroy of the instance that set it last
        private var sourceTag: String? = null
        private var sourceTagVersion = 0

        private const val CollectionFragmentURKey = "collection_fragment_url_key"

        /**
         * Overwrites the shared tag on every call, even with null.
         */
        fun newInstance(url: String, sourceTag: String?): CollectionFragment {
            return CollectionFragment().apply {
                CollectionFragment.sourceTag = sourceTag
                // Pre-increment gives the first instance version 1, the second version 2, and so
                // on.
                ownSourceTagVersion = ++sourceTagVersion
                arguments = bundleOf(
                    CollectionFragmentURKey to url
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_collection, container, false)
    }

    /**
     * Clears the shared tag only if no newer instance has been created since this one. Example: A
     * gets version 1 and B gets version 2; destroying A leaves the tag because 1 != 2, and
     * destroying B clears it.
     */
    override fun onDestroy() {
        if (ownSourceTagVersion == sourceTagVersion) sourceTag = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProducts()
        headerHelper = binding.headerV2.createSearchHeader(
            this,
            get<HeaderIntegrations>()
        )
        observeState()
        observeLiveData()
    }

    private fun setupProducts() {
        // Clearing first removes the old items before the new URL's results arrive.
        adapter.setOnQuickFilterClick { url ->
            adapter.clear()
            viewModel.loadCollection(url)
        }
        adapter.setOnProductClick { product, sku, slug, index ->
            viewModel.trackProduct(product, index)
            navigator.openUrl(slug, sku)
        }
        adapter.setOnProductNotify { unavailable, position ->
            viewModel.setNotifyToProduct(unavailable, position)
        }
        binding.collectionProducts.adapter = adapter
        // Each end-of-list signal asks the view model for the next page; whether one exists is
        // decided there.
        EndOfListDetector().observeEndOfList(binding.collectionProducts) {
            viewModel.loadNextPage()
        }
    }

    private fun showProducts() {
        binding.collectionProducts.visibility = View.VISIBLE
        binding.collectionLoading.visibility = View.GONE
        binding.collectionUnsuccess.visibility = View.GONE
    }

    private fun showLoading() {
        binding.collectionLoading.visibility = View.VISIBLE
        binding.collectionProducts.visibility = View.GONE
        binding.collectionUnsuccess.visibility = View.GONE
        // Loading and error states hide all header controls; only a Success state shows them
        // again.
        resetHeader()
    }

    private fun showError() {
        binding.collectionUnsuccess.visibility = View.VISIBLE
        binding.collectionProducts.visibility = View.GONE
        binding.collectionLoading.visibility = View.GONE
        resetHeader()
    }

    private fun showEmptyState(
        title: Int,
        message: Int,
        button: Int,
        image: DesignSystemEmptyStateImage,
        action: () -> Unit
    ) {
        // Reuses the error layout, then overrides its texts, image and button. The click listener
        // is replaced on each call, so the button runs only the latest action.
        showError()
        binding.collectionUnsuccess.setButtonClickListener {
            action()
        }
        binding.collectionUnsuccess.setTitle(title)
        binding.collectionUnsuccess.setMessage(message)
        binding.collectionUnsuccess.setImage(image)
        binding.collectionUnsuccess.setLabel(button)
    }

    private fun updateHeader(filters: Boolean) {
        // The button's click makes the view model emit filtersAndSorts, which observeLiveData
        // routes to the navigator's filter screen.
        headerHelper.setOptionsButton(filters) {
            viewModel.emitFiltersAndSorts()
        }
        if (filters) {
            // Registered only when filters exist and tied to viewLifecycleOwner, so it is dropped
            // with the view.
            registerResultListener()
        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProductListState.Loading -> showLoading()
                is ProductListState.Empty -> {
                    // Empty reports the tag with true, while Success reports it with false;
                    // nothing is reported when the tag is null.
                    sourceTag?.let { tracker.onSearchTermSubmitted(it, true) }
                    showEmptyState(
                        R.string.error_generic_title,
                        R.string.error_generic_subtitle,
                        R.string.button_go_back,
                        DesignSystemEmptyStateImage.Empty,
                        action = {
                            navigator.openSupport(requireActivity())
                        }
                    )
                }
                is ProductListState.Error -> {
                    showEmptyState(
                        R.string.error_load_title,
                        R.string.error_load_message,
                        R.string.try_again,
                        DesignSystemEmptyStateImage.Error,
                        action = {
                            viewModel.loadCollection(state.url)
                        }
                    )
                }
                is ProductListState.Success -> {
                    sourceTag?.let { tracker.onSearchTermSubmitted(it, false) }
                    showProducts()
                    // The header is rebuilt from this state after resetHeader hid it during
                    // loading.
                    updateHeader(state.hasFilters)
                    showHeader(state.zipCodeFilter)
                    adapter.update(state.products, state.quickFilters)
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.userNotFoundEvent.observe(viewLifecycleOwner) {
            navigator.openHelp(requireActivity())
        }
        // Each emission is a position and state pair, applied to that single row.
        viewModel.productUpdate.observe(viewLifecycleOwner) { (position, state) ->
            adapter.updateUnavailableProduct(position, state)
        }
        viewModel.urlEvent.observe(viewLifecycleOwner) {
            analytics.showError(it)
        }
        viewModel.filtersAndSorts.observe(viewLifecycleOwner) {
            navigator.showFiltersAndSort(
                it.first,
                it.second,
                this@CollectionFragment
            )
        }
        // Every emission calls the adapter regardless of the emitted value.
        viewModel.loadingNextPage.observe(viewLifecycleOwner) {
            adapter.showLoading()
        }
    }

    private fun showHeader(zipCode: ZipCodeFilterModel?) {
        // Without a zip code filter, the cep field and checkbox stay as resetHeader left them.
        if (zipCode == null) return

        headerHelper.setCepField(true, zipCode.zipCode) {
            // When the filter sheet finishes, the header is hidden and the list emptied before
            // reloading.
            navigator.showFilterSheet(childFragmentManager) {
                resetHeader()
                adapter.clear()
                viewModel.reload()
            }
        }

        headerHelper.setReceiveTodayCheckbox(
            zipCode.enabled,
            zipCode.active
        ) { _, isChecked ->
            resetHeader()
            adapter.clear()
            viewModel.setZipCodeFilter(isChecked, zipCode)
            analytics.setEnabled(isChecked)
        }

        analytics.showAction(zipCode)
        analytics.hideLoading()
    }

    private fun resetHeader() {
        headerHelper.setCepField(false)
        headerHelper.setReceiveTodayCheckbox(false)
        headerHelper.setOptionsButton(false)
    }

    private fun registerResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            navigator.title,
            viewLifecycleOwner
        ) { requestKey, _ ->
            if (requestKey == navigator.title) {
                resetHeader()
                adapter.clear()
                viewModel.fetchCollectionWithFilters()
            }
        }
    }
}
