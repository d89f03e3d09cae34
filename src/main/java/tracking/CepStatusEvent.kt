/*
 * Header CEP status view event; a status of valid gives the event name header:cep:valid.
 */
package tracking

import analytics.events.TrackingEvent

class CepStatusEvent(
    status: String,
    screenName: String,
) : TrackingEvent(
    type = "view_element",
    eventLabel = "view_element",
    eventCategory = screenName,
    eventName = "header:cep:$status")
