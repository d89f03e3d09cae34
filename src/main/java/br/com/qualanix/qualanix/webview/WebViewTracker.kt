/*
 * Reports WebView analytics: view-element events go through the event tracker and screen views
 * through the screen logger.
 */
package br.com.qualanix.qualanix.webview

import analytics.events.EventTracker

import app.tracking.AnalyticsLogger

class WebViewTracker(
    private val eventTracker: EventTracker,
    private val screenTracker: AnalyticsLogger
) {

    fun trackViewElement(url: String) {
        val event = ViewElementEvent(
            url = url
        )
        eventTracker.track(event)
    }

    fun trackScreen() {
        // Derived from the class name, so renaming WebViewActivity changes the reported screen
        // name.
        val screenName = WebViewActivity::class.java.simpleName
        screenTracker.trackScreenView(
            "WebView",
            screenName,
            null
        )
    }
}
