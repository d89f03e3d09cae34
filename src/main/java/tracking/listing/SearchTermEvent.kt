/*
 * Defines a search event that adds the search term and the empty-search flag to the base event's
 * string attributes.
 */
package tracking.listing

import analytics.events.TrackingEvent

class SearchTermEvent(private val searchTerm: String, private val emptySearch: Boolean) :
    TrackingEvent(eventName = "search") {
    override val stringAttributes: Map<String, String>
        get() = super.stringAttributes.toMutableMap().apply {
            put("search_term", searchTerm)
            put("busca_vazia", emptySearch.toString())
        }
}
