/*
 * Holds one page of collection results, with products, a zip code filter, filters, sort options
 * and quick filters, and nextPage is its only non-nullable field.
 */
package br.com.qualanix.collection.domain

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import br.com.qualanix.qualanix.core.navigator.productnavigation.ProductModel
import app.filter.ZipCodeFilterModel

data class CollectionWrapper(
    val productModel: List<ProductModel>?,
    val zipCodeFilterModel: ZipCodeFilterModel?,
    val filters: List<FilterModel>?,
    val sort: List<SortModel>?,
    val quickFilters: List<QuickFilterWrapper>?,
    val nextPage: String
)
