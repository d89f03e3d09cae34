/*
 * Shows DayViewState items in a horizontally scrolling row. Each setItems call takes the whole
 * list and a click callback together, and swaps in a fresh ServiceListAdapter.
 */
package br.com.qualanix.agenda.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.list.ServiceListAdapter
import model.DayViewState

class CarouselView(
    context: Context,
    set: AttributeSet?
) : RecyclerView(context, set) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setHasFixedSize(true)
    }

    fun setItems(items: List<DayViewState>, listener: ((DayViewState) -> Unit)) {
        adapter = ServiceListAdapter(items, listener)
    }
}
