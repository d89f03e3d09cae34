package state

import model.AutocompleteAddress

/**
 * The suggestions for a query, with the query that produced them; an empty state shows when a
 * query found nothing.
 */
class AddressSearchState(val result: Pair<List<AutocompleteAddress>, String>) {

    val showEmptyState: Boolean
        get() = result.first.isEmpty() && result.second.isNotEmpty()
}
