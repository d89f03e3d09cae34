package viewobject

import hostlist.HostItem

/**
 * A page of hosts as the host list shows it: whether it starts a new list, and the place searched.
 */
class HostListViewState(
    val items: List<HostItem>,
    val isFirstPage: Boolean,
    val address: String,
    val totalItems: String,
    val state: String?,
    val zipCode: String?
)
