/*
 * Click-tracking event for the agenda header carousel, with the given label slugged into it.
 */
package app.analytics.agenda

import analytics.events.TrackingEvent
import util.toSlug

class CarouselClickEvent(label: String) : TrackingEvent(
        "click",
        name = "home-agenda",
        type = "click",
        label = "header:carrossel:${label.toSlug()}"
)
