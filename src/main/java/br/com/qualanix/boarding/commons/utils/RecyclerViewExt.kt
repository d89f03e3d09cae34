package br.com.qualanix.boarding.commons.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls listener with the list's linear layout manager each time the list scrolls.
 */
fun RecyclerView.addLinearScrollListener(listener: (LinearLayoutManager) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let(listener)
        }
    })
}
