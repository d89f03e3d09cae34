/*
 * Defines the tracking event sent when the WebView shows a URL.
 */
package br.com.qualanix.qualanix.webview

import analytics.events.TrackingEvent

class ViewElementEvent(
    url: String
) : TrackingEvent(
    eventAction = "view_element",
    eventLabel = url,
    eventName = "view_element",
    eventCategory = "webview"
)
