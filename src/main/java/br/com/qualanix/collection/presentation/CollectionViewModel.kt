/*
 * Loads a paged product collection from a repository and publishes it to the view as
 * ProductListState, with one-shot events for paging, filter lists, notify results and URL changes.
 * Each load runs in viewModelScope and ends in handleCollectionResult, which either emits Empty or
 * merges the response into collectionResult and the accumulated products list. collectionResult,
 * the kept filters and sorts, and products are shared state. loadCollection and
 * fetchCollectionWithFilters clear that state, while loadNextPage appends to it. Calls that read
 * collectionResult need a collection to have been handled first.
 */
package br.com.qualanix.collection.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.qualanix.collection.domain.CollectionWrapper
import br.com.qualanix.collection.domain.NotifyInStockUseCase
import br.com.qualanix.foundation.user.domain.UserNotFoundException
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel

import app.catalog.CatalogItem
import presentation.CollectionRepository
import app.filter.ZipCodeFilterModel
import app.livedata.SingleLiveEvent
import product.ProductMapper

import domain.result.Result
import domain.result.onFailure
import domain.result.onSuccess

import kotlinx.coroutines.launch

import tracking.listing.ListingListener

class CollectionViewModel internal constructor(
    url: String?,
    private val repository: CollectionRepository,
    private val notifyUseCase: NotifyInStockUseCase,
    private val tracking: ListingListener
) : ViewModel() {
    val state = MutableLiveData<ProductListState>()
    val loadingNextPage = SingleLiveEvent<Unit>()
    val userNotFoundEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the list position together with the item copy marked as notified, so the view can
     * replace that single row.
     */
    val productUpdate = SingleLiveEvent<Pair<Int, CatalogItem.Unavailable>>()
    val filtersAndSorts = SingleLiveEvent<Pair<List<FilterModel>, List<SortModel>>>()
    val urlEvent = SingleLiveEvent<String>()
    var url = ""
        private set

    /**
     * Set only by handleCollection, so reading it before the first non-empty response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectionResult: CollectionWrapper
    private var filters: List<FilterModel>? = null
    private var sorts: List<SortModel>? = null
    private val products = mutableListOf<CatalogItem>()
    private var zipCodeFilter: ZipCodeFilterModel? = null
    private var zipCodeEnabled: Boolean = false

    init {
        // A null url leaves state unset until loadCollection is called.
        url?.let { loadCollection(it) }
    }

    private fun resetCollection() {
        filters = null
        sorts = null
        products.clear()
    }

    private fun emitEmpty() {
        state.value = ProductListState.Empty
    }

    private fun loadFiltersAndSorts() {
        filters = collectionResult.filters
        sorts = collectionResult.sort
    }

    // Filters and sorts kept by the view model take precedence over the ones of the response
    private fun CollectionWrapper.withFiltersAndSorts() = copy(
            filters = this@CollectionViewModel.filters ?: filters,
            sort = sorts ?: sort
    )

    private fun handleCollection(collection: CollectionWrapper) {
        collectionResult = collection.withFiltersAndSorts()
        // Products accumulate across pages and only resetCollection empties the list, so a first
        // page of 20 items followed by a second page of 20 yields 40.
        products.addAll(with(ProductMapper) { collectionResult.productModel!!.mapProducts() })
        // A response without a zip code filter keeps the previous one.
        collectionResult.zipCodeFilterModel?.let {
            zipCodeFilter = it
        }
        tracking.onCollectionViewed(products)
        state.value = ProductListState.Success(
                quickFilters = collectionResult.quickFilters?.let { with(ProductMapper) { it.mapCollectionItems() } },
                products = products,
            zipCodeFilter = zipCodeFilter?.copy(active = zipCodeEnabled),
                hasFilters = hasFiltersOrSorts()
        )
    }

    private fun hasFiltersOrSorts(): Boolean = collectionResult.run {
        !filters.isNullOrEmpty() && !sort.isNullOrEmpty()
    }

    private fun handleCollectionResult(collection: CollectionWrapper?) {
        // A null response and one whose productModel is null or empty both end as Empty, and only
        // the else branch dereferences collection.
        if (collection?.productModel.isNullOrEmpty())
            emitEmpty()
        else
            handleCollection(collection!!)
    }

    private fun fetchCollection(request: suspend () -> Result<CollectionWrapper?>) {
            viewModelScope.launch {
                request().onSuccess {
                        handleCollectionResult(it)
                    }.onFailure {
                        // Error carries the url that is current when the failure is handled.
                        state.value = ProductListState.Error(url)
                    }
            }
    }

    private fun zipCodeUrl(enabled: Boolean, zipCodeFilter: ZipCodeFilterModel) =
        if (enabled) {
            zipCodeFilter.filterUrl
        } else {
            zipCodeFilter.clearFilterUrl
        }

    fun emitFiltersAndSorts() {
        // Throws if the latest result has no filters or no sort.
        filtersAndSorts.value = collectionResult.filters!! to collectionResult.sort!!
    }

    fun trackProduct(product: CatalogItem, position: Int) {
        (product as? CatalogItem.Product)?.let {
            tracking.onAvailableProductClicked(it, position)
        }

        (product as? CatalogItem.Unavailable)?.let {
            tracking.onUnavailableProductClicked(it, position)
        }
    }

    fun setNotifyToProduct(product: CatalogItem.Unavailable, position: Int) {
        tracking.onNotifyMeClicked(product.sku, product.category ?: "")
        viewModelScope.launch {
            notifyUseCase(product.sku).onSuccess {
                    productUpdate.value = position to product.copy(hasNotified = true)
                }.onFailure {
                    // Any other failure is ignored without changing state.
                    if (it is UserNotFoundException) {
                        userNotFoundEvent.value = Unit
                    }
                }
        }
    }

    fun setZipCodeFilter(isEnabled: Boolean, zipCodeFilter: ZipCodeFilterModel) {
        zipCodeEnabled = isEnabled
        // Enabling switches to the filter URL and disabling switches to the clear URL. The new url
        // is then fetched with the kept filters and sorts.
        url = zipCodeUrl(isEnabled, zipCodeFilter)
        fetchCollectionWithFilters()
    }

    fun reload() {
        loadCollection(url)
    }

    fun loadCollection(url: String) {
        this.url = url
        resetCollection()
        state.value = ProductListState.Loading
        // A fresh load always shows the zip code filter inactive until setZipCodeFilter enables
        // it.
        zipCodeEnabled = false
        fetchCollection {
            repository.fetchFirstPage(this.url)
        }
    }

    fun loadNextPage() {
        // Does nothing when there is no next page, so repeated triggers after the last page start
        // no request.
        if (collectionResult.nextPage.isNotNullOrBlank()) {
            loadingNextPage.value = Unit
            fetchCollection {
                repository.fetchNextPage(collectionResult.nextPage)
            }
        }
    }

    fun fetchCollectionWithFilters() {
        state.value = ProductListState.Loading
        urlEvent.value = url
        resetCollection()
        // The kept lists were just cleared and are now refilled from the last result, so
        // withFiltersAndSorts makes them override the response's own filters and sorts.
        loadFiltersAndSorts()

        viewModelScope.launch {
            // Null filters or sorts are sent as empty lists.
            repository.fetchFiltered(url, collectionResult.filters ?: emptyList(), collectionResult.sort ?: emptyList()).onSuccess {
                    handleCollectionResult(it)
                }.onFailure {
                    state.value = ProductListState.Error(url)
                }
        }
    }

}
