/*
 * Closed set of address search events: clearing the search, dismissing, or searching with the
 * given criteria.
 */
package app.address

sealed class SearchAddressEvent {
    object ClearSearch : SearchAddressEvent()

    object Dismiss : SearchAddressEvent()

    class Search(
        val searchAddressViewObject: SearchAddressViewObject
    ) : SearchAddressEvent()
}
