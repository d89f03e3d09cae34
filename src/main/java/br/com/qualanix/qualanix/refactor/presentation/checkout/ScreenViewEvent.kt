/*
 * Screen view tracking event that adds the given screen name and a fixed checkout content group to
 * the base attributes.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout

import analytics.events.TrackingEvent

class ScreenViewEvent(private val screenName: String) : TrackingEvent(eventName = "screen_view") {

    override val stringAttributes: MutableMap<String, String>
        get() = super.stringAttributes.toMutableMap().apply {
            put("screen_name", screenName)
            // Every screen view from this class reports content_group "checkout", whatever the
            // screen name.
            put("content_group", "checkout")
        }
}
