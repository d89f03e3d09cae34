/*
 * Helpers that turn navigation responses into a CollectionWrapper. A tab's sections are indexed by
 * type, then the vertical page supplies products, filters, sort and quick filters, while an
 * optional zip code page can supply the zip code filter.
 */
package br.com.qualanix.qualanix.integrations.collection.domain

import br.com.qualanix.collection.domain.CollectionWrapper
import br.com.qualanix.collection.domain.QuickFilterWrapper
import br.com.qualanix.qualanix.refactor.data.model.navigation.CatalogPageModel
import br.com.qualanix.qualanix.refactor.data.model.navigation.NavigationTabModel

const val VERTICAL_KEY = "vertical"
const val ZIP_CODE_FILTER_KEY = "zipCodeFilter"

/**
 * If two sections share a type, associateBy keeps the last one.
 */
fun toSectionMap(navigationTab: NavigationTabModel): Map<String, CatalogPageModel> {
    return navigationTab.sections.associateBy { section -> section.type }
}

fun toCollectionModel(
    verticalPage: CatalogPageModel?,
    zipCodePage: CatalogPageModel? = null
): CollectionWrapper? {
    // Without a vertical page there is nothing to map, so callers get null.
    if (verticalPage == null) return null
    // The zip code section's filter takes precedence over the vertical page's own
    val zipCodeFilterModel = zipCodePage?.zipCodeFilter ?: verticalPage.zipCodeFilter

    return verticalPage.run {
        CollectionWrapper(

            products,
            zipCodeFilterModel,
            filters,
            sort,
            quickFilters?.map { QuickFilterWrapper(it.category, it.link, it.image) },
            nextPageUrl ?: ""

        )
    }
}
