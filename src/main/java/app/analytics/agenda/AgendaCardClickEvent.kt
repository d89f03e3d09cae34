/*
 * Builds the click-tracking event for an agenda card, labelled with the event title and the
 * slugged button label.
 */
package app.analytics.agenda

import analytics.events.TrackingEvent
import app.viewobjects.EventViewObject
import util.toSlug

class AgendaCardClickEvent(event: EventViewObject) : TrackingEvent(
        namespace = "click",
        name = "home-agenda",
        type = "click",
        label = "card:${event.title}:${event.button?.label.toSlug()}"
)
