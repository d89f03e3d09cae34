package br.com.qualanix.qualanix.webview

import analytics.events.TrackingEvent

/**
 * The label carries the full URL, so its query parameters reach analytics too.
 */
class ViewElementEvent(
    url: String
) : TrackingEvent(
    action = "view_element",
    label = url,
    name = "view_element",
    category = "webview"
)
