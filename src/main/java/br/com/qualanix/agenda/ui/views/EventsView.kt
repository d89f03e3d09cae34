/*
 * Lists EventViewObject items vertically. setEvents builds a new EventsAdapter from the events and
 * the listener, then moves the list to the first enabled event.
 */
package br.com.qualanix.agenda.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agenda.events.EventsAdapter
import app.viewobjects.EventViewObject

class EventsView(
    context: Context,
    set: AttributeSet?
) : RecyclerView(context, set) {

    /**
     * Both card views call this to report which event was tapped and the action string of its
     * button.
     */
    interface OnEventActionListener {
        fun onActionClick(event: EventViewObject, action: String)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        setHasFixedSize(true)
    }

    fun setEvents(events: List<EventViewObject>, listener: OnEventActionListener) {
        adapter = EventsAdapter(events, listener)
        // Scrolls to the first enabled event (-1 when there is none)
        (layoutManager as LinearLayoutManager).scrollToPosition(
            events.indexOfFirst { event -> event.isEnabled }
        )
    }
}
