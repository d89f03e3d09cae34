/*
 * Lists the listing-screen callbacks that ListingEventTracker implements: search URL opening,
 * search submission, product and notify-me clicks, and viewing a collection.
 */
package tracking.listing

import app.catalog.CatalogItem

interface ListingListener {
    fun onSearchUrlOpened(searchUrl: String, searchResulted: Boolean)
    fun onAvailableProductClicked(product: CatalogItem.Product, index: Int)
    fun onUnavailableProductClicked(product: CatalogItem.Unavailable, index: Int)
    fun onNotifyMeClicked(sku: String, category: String)
    fun onCollectionViewed(collection: List<CatalogItem>)
    fun onSearchTermSubmitted(searchTerm: String, searchResulted: Boolean)
}
