/*
 * Contract for reporting agenda views, retries, carousel card taps and event taps.
 */
package app.analytics.agenda

import app.viewobjects.EventViewObject

interface AgendaTracker {
    fun onViewed()
    fun onRetry()
    fun onCardTapped(carouselLabel: String)
    fun onEventTapped(event: EventViewObject)
}
