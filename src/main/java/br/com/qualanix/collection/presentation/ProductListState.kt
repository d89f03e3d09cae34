/*
 * Closed set of product list states: loading, error with a URL, empty, or loaded products.
 */
package br.com.qualanix.collection.presentation

import app.catalog.CatalogItem
import app.filter.ZipCodeFilterModel

sealed interface ProductListState {
    object Loading : ProductListState
    data class Error(val url: String) : ProductListState

    object Empty : ProductListState
    /**
     * Both filter fields are nullable, so a loaded result may carry no filter data at all.
     */
    data class Success(
        val quickFilters: List<CatalogItem.QuickFilter>?,
        val products: List<CatalogItem>,
        val zipCodeFilter: ZipCodeFilterModel?,
        val hasFilters: Boolean,
    ) : ProductListState
}
