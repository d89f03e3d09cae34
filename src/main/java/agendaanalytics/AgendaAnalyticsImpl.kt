/*
 * Implements AgendaTracker by turning each callback into one new tracking event per call and
 * passing it to the EventTracker that Koin supplies.
 */
package agendaanalytics

import analytics.events.EventTracker
import app.analytics.agenda.AgendaCardClickEvent
import app.analytics.agenda.AgendaErrorRetryEvent
import app.analytics.agenda.AgendaTracker
import app.analytics.agenda.CarouselClickEvent
import app.analytics.agenda.EmptyAgendaClickEvent
import app.viewobjects.EventViewObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The agenda screen's events, sent through the tracker the agenda module binds. onViewed is the
 * empty agenda's button.
 */
class AgendaAnalyticsImpl : AgendaTracker, KoinComponent {
    /**
     * Resolved lazily on the first tracked event, so Koin must have started by then or that call
     * throws.
     */
    private val tracker: EventTracker by inject()

    override fun onViewed() = tracker.track(EmptyAgendaClickEvent())

    override fun onRetry() = tracker.track(AgendaErrorRetryEvent())

    override fun onCardTapped(carouselLabel: String) = tracker.track(CarouselClickEvent(carouselLabel))

    override fun onEventTapped(event: EventViewObject) = tracker.track(AgendaCardClickEvent(event))
}
