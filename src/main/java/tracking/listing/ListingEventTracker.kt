/*
 * Turns listing callbacks into analytics calls. Custom events go to one EventTracker, and
 * product-list data goes to every ProductTracker. Product clicks wrap the clicked item in a
 * one-item list and convert it to a product list. Both kinds of tracker then receive it.
 */
package tracking.listing

import android.net.Uri
import analytics.events.EventTracker
import analytics.events.ProductData
import analytics.events.ProductTracker
import app.catalog.CatalogItem

internal class ListingEventTracker(
    private val customEvent: EventTracker,
    private val ecommerceTracker: List<ProductTracker>
) : ListingListener {

    private fun trackCollectionClick(collectionViewObj: ProductData.ProductList) {
        // first() throws on an empty list. Both callers pass one-item lists, so the label is built
        // from the clicked product's category and sku.
        collectionViewObj.products.first().let {
            customEvent.track(
                ActionTrackingEvent(
                    action = "card:link:pagina-de-produto",
                    name = "click",
                    label = "${it.category ?: ""}:${it.sku}"
                )
            )
        }
        // Each ecommerce tracker gets the same list object, in list order.
        ecommerceTracker.forEach { it.trackProductList(collectionViewObj) }
    }

    private fun trackNotifyMeView(sku: String, category: String) {
        customEvent.track(
            ActionTrackingEvent(
                action = "card:messagem:voce-sera-avisado",
                name = "view_element",
                label = "$category:$sku"
            )
        )
    }

    override fun onSearchUrlOpened(
        searchUrl: String, searchResulted: Boolean
    ) {
        // The term comes from the URL's q query parameter. If that parameter is missing, no event
        // is sent.
        val searchTerm = Uri.parse(searchUrl).getQueryParameter("q")

        if (searchTerm != null)
            customEvent.track(SearchTermEvent(searchTerm, searchResulted))
    }

    override fun onAvailableProductClicked(
        product: CatalogItem.Product, index: Int
    ) {
        // The listing index becomes the product's position field.
        trackCollectionClick(listOf(product).toCollectionViewObject(index))
    }

    override fun onUnavailableProductClicked(
        product: CatalogItem.Unavailable, index: Int
    ) {
        trackCollectionClick(listOf(product).toCollectionViewObject(index))
    }

    override fun onNotifyMeClicked(sku: String, category: String) {
        customEvent.track(
            ActionTrackingEvent(
                action = "card:botao:avise-me",
                name = "click",
                label = "$category:$sku"
            )
        )

        // A notify-me click records two events, first the click and then a view_element event with
        // the same label.
        trackNotifyMeView(sku, category)
    }

    override fun onCollectionViewed(collection: List<CatalogItem>) {
        // No index is passed, so each product's position is null. The list is converted once per
        // tracker.
        ecommerceTracker.forEach { it.trackProductClick(collection.toCollectionViewObject()) }
    }

    override fun onSearchTermSubmitted(searchTerm: String, searchResulted: Boolean) {
        // The searchResulted flag is passed on as the event's emptySearch value.
        customEvent.track(
            SearchTermEvent(
                searchTerm = searchTerm,
                emptySearch = searchResulted
            )
        )
    }
}
