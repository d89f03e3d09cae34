/*
 * Reports list items as they scroll into view, once per stay on screen. On each scroll it slices
 * the visible range from the list and drops positions already recorded. It records the remaining
 * positions and passes them to the listener. A detached child's position is forgotten, so that
 * item is reported again when it returns.
 */
package br.com.qualanix.qualanix.core.util.android

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibleItemsTracker<T>(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val items: List<T>,
    private val listener: VisibleItemsListener<T>
) : RecyclerView.OnScrollListener(), RecyclerView.OnChildAttachStateChangeListener {

    private var firstVisible: Int = 0
    private var lastVisible: Int = 0
    private val seenPositions = arrayListOf<Int>()

    override fun onChildViewAttachedToWindow(view: View) {
        // do nothing
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // After this removal, the position counts as unseen the next time it becomes visible.
        seenPositions.remove(recyclerView.getChildAdapterPosition(view))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        firstVisible = layoutManager.findFirstVisibleItemPosition()
        lastVisible = layoutManager.findLastVisibleItemPosition()
        // NO_POSITION means nothing is laid out, so no report is made.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
        // Reports only positions not reported since their views were last detached
        listener.onItemsVisible(items.slice(firstVisible .. lastVisible).mapIndexed { index, item ->
            VisibleItem(firstVisible + index, item)
        }.filter { indexedValue ->
            !seenPositions.contains(indexedValue.index)
        }.map {
            // For example, if positions 2..4 are visible and 2 and 3 were already seen, only item
            // 4 is reported and recorded. An all-seen range still calls the listener, with an
            // empty list.
            seenPositions.add(it.index); it
        })
    }
}
