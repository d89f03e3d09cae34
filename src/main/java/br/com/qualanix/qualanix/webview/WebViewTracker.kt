package br.com.qualanix.qualanix.webview

import analytics.events.EventTracker

import tracking.AnalyticsTracker

class WebViewTracker(
    private val eventTracker: EventTracker,
    private val screenTracker: AnalyticsTracker
) {

    fun trackViewElement(url: String) {
        val event = ViewElementEvent(
            url = url
        )
        eventTracker.track(event)
    }

    fun trackScreen() {
        // Renaming WebViewActivity changes the reported screen name.
        val screenName = WebViewActivity::class.java.simpleName
        screenTracker.trackScreen(
            screenName,
            "WebView",
            null
        )
    }
}
