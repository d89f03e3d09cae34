package br.com.qualanix.qualanix.logout

import analytics.events.TrackingEvent

/**
 * Category and event name are fixed to "logout"; the label carries the error text.
 */
class LogoutEvent(
    eventLabel: String,
    eventAction: String
) : TrackingEvent(
    category = "logout",
    label = eventLabel,
    eventName = "logout",
    action = eventAction
)
