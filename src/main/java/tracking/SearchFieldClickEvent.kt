/*
 * Search field click event with the fixed name header:field:busca; only the screen name varies.
 */
package tracking

import analytics.events.TrackingEvent

class SearchFieldClickEvent(
    screenName: String
) : TrackingEvent(
        type = "click",
        eventLabel = "click",
        eventCategory = screenName,
        eventName = "header:field:busca")
