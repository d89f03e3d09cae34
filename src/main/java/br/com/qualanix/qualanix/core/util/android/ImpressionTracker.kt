package br.com.qualanix.qualanix.core.util.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** An item of a tracked list with its position in the list. */
class TrackedItem<T>(val value: T, val position: Int)

/** Receives the items of a tracked list that have just been seen whole, each at most once. */
interface ImpressionListener<T> {
    fun onItemsTracked(items: List<TrackedItem<T>>)
}

/**
 * Reports the items of a list as they are seen: once the list is laid out, and each time a scroll
 * comes to rest, the wholly visible rows not reported before go to the listener.
 */
object ImpressionTracker {

    fun <T> trackItems(recyclerView: RecyclerView, items: List<T>, listener: ImpressionListener<T>) {
        val seenPositions = mutableSetOf<Int>()
        val reportVisible = {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            val first = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val last = layoutManager?.findLastCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                val seen = (first..last)
                    .filter { it < items.size && seenPositions.add(it) }
                    .map { TrackedItem(items[it], it) }
                if (seen.isNotEmpty()) listener.onItemsTracked(seen)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) reportVisible()
            }
        })
        recyclerView.post { reportVisible() }
    }
}
