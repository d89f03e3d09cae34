/*
 * Drives paged loading for a list of host items: setUp attaches the adapter and a scroll listener,
 * and when the last item becomes visible while more pages are expected and none is in flight, it
 * shows a loading row, scrolls to it and calls the function given to setOnRequestData. The caller
 * answers by passing the page to addItems, which clears the loading state and decides from the
 * page size whether another page may follow. Until setOnRequestData is called, the request is an
 * empty function, so isLoading stays true.
 */
package br.com.qualanix.boarding.features.host_selection.ui.host_recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.boarding.commons.utils.addLinearScrollListener
import hostlist.HostItem
import items.HostAdapterItem

class EndlessRecyclerViewHelper(
    private var recyclerView: RecyclerView? = null,
    hostItemClickListener: (HostItem) -> Unit
) {

    private val adapter: HostAdapter = HostAdapter(hostItemClickListener)

    private var hasMore = true
    /**
     * Set in startLoading and reset only in addItems, so no second request is sent until a page
     * arrives.
     */
    private var isLoading = false

    private var requestDataFunction: () -> Unit = {}

    fun setOnRequestData(function: () -> Unit) {
        requestDataFunction = function
    }

    private fun updateHasMore(list: List<HostItem>) {
        // A page shorter than PAGE_LIMITES (e.g. 7 items when 10 are expected) is taken as the
        // last one, and a full page sets hasMore back to true.
        hasMore = list.size >= PAGE_LIMITES
    }

    val isEmpty: Boolean
        get() = adapter.itemCount == 0

    fun addItems(list: List<HostItem>, clearExisting: Boolean) {
        updateHasMore(list)
        val addList = list.map(HostAdapterItem::Host)
        isLoading = false
        adapter.removeLoading()
        adapter.addItems(addList, clearExisting)
    }

    fun setUp(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        recyclerView.addLinearScrollListener {
            if (!hasMore) return@addLinearScrollListener
            checkLastVisible(it)
        }
    }

    private fun checkLastVisible(manager: LinearLayoutManager) {
        onReachedLastPosition(manager.findLastVisibleItemPosition())
    }

    private fun startLoading() {
        isLoading = true
        adapter.showLoading()
        recyclerView?.scrollToPosition(adapter.itemCount)
    }

    private fun loadNextPage() {
        startLoading()
        requestDataFunction()
    }

    private fun onReachedLastPosition(position: Int) {
        // With 10 items, only position 9 qualifies; the last visible position is read after every
        // scroll event while hasMore holds.
        if (position == adapter.itemCount - 1 && !isLoading) {
            loadNextPage()
        }
    }

    companion object {
        const val PAGE_LIMITES = 10
    }
}
