/*
 * Tracking event whose category and name are both fixed to logout; the caller supplies the label
 * and the action.
 */
package br.com.qualanix.qualanix.logout

import analytics.events.TrackingEvent

class LogoutEvent(
    eventLabel: String,
    eventAction: String
) : TrackingEvent(
    eventCategory = "logout",
    eventLabel = eventLabel,
    eventName = "logout",
    eventAction = eventAction
)
