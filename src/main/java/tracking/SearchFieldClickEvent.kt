package tracking

import analytics.events.TrackingEvent

/**
 * Type and label are both "click", and fieldName is fixed for the search field.
 */
class SearchFieldClickEvent(
    screenName: String
) : TrackingEvent(
        type = "click",
        eventLabel = "click",
        screenName = screenName,
        fieldName = "header:field:busca")
