/*
 * Replaces a RecyclerView's scroll and child-attach listeners with a single VisibleItemsTracker
 * that reports newly visible items. Nothing is tracked unless the layout manager is a
 * LinearLayoutManager.
 */
package br.com.qualanix.qualanix.core.util.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.observeVisibleItems(
    items: List<T>,
    listener: VisibleItemsListener<T>
) {
    // Clearing drops every such listener, including ones added elsewhere, so repeated calls leave
    // only the newest tracker.
    this.clearOnScrollListeners()
    this.clearOnChildAttachStateChangeListeners()
    this.layoutManager.also {
        val layoutManager: LinearLayoutManager? = this.layoutManager as? LinearLayoutManager
        val visibleItemsTracker = layoutManager?.let {
            VisibleItemsTracker(
                this,
                it,
                items,
                listener
            )
        }
        visibleItemsTracker?.run {
            this@observeVisibleItems.addOnScrollListener(this)
            this@observeVisibleItems.addOnChildAttachStateChangeListener(this)
        }
    }
}
