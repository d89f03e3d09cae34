/*
 * Header item click event; an item of cart gives the event name header:item:cart.
 */
package tracking

import analytics.events.TrackingEvent

class ItemClickEvent(
    item: String,
    screenName: String,
) : TrackingEvent(
        type = "click",
        eventLabel = "click",
        eventCategory = screenName,
        eventName = "header:item:$item")
