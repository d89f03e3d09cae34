/*
 * Records each step of the cart's product replacement as a tracking event. Every public method
 * sends the same event name, category and label, and only the action differs, so reports tell the
 * steps apart by action alone. No state is kept: each call goes straight to the EventTracker, so
 * the screen's calls decide which events are sent and in what order.
 */
package br.com.qualanix.qualanix.cart.analytics

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker

/**
 * Events of the cart's product replacement: a delivery option that leaves a product out, and what
 * the user does on the replacement sheet.
 */
class CartReplaceProductAnalytics(private val eventTracker: EventTracker) {

    fun trackUnavailable() = track(ACTION_UNAVAILABLE)

    fun trackScreenView() = track(ACTION_SCREEN_VIEW)

    fun trackRecommendationSelected() = track(ACTION_RECOMMENDATION_SELECTED)

    fun trackConfirmClick() = track(ACTION_CONFIRM)

    fun trackCancelClick() = track(ACTION_CANCEL)

    fun trackDismiss() = track(ACTION_DISMISS)

    /**
     * One place builds the event, so a change to its name, category or label reaches all six
     * actions at once.
     */
    private fun track(action: String) {
        eventTracker.track(Event.TrackEvent(EVENT_NAME, CATEGORY, action, LABEL))
    }

    companion object {
        private const val EVENT_NAME = "cart_replace_product"
        private const val CATEGORY = "cart"
        private const val LABEL = "replace_product"
        private const val ACTION_UNAVAILABLE = "unavailable_product"
        private const val ACTION_SCREEN_VIEW = "screen_view"
        private const val ACTION_RECOMMENDATION_SELECTED = "recommendation_selected"
        private const val ACTION_CONFIRM = "confirm"
        private const val ACTION_CANCEL = "cancel"
        private const val ACTION_DISMISS = "dismiss"
    }
}
