package analytics

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker

/**
 * Routes an AnalyticsEvent to the app's event trackers.
 */
interface AppRouter {
    fun track(event: AnalyticsEvent)
}

/**
 * The AppRouter of the app: each AnalyticsEvent goes to the given tracker (the composite of the
 * app's trackers) as a TrackEvent, its product's sku as the label.
 */
class EventTrackerAppRouter(private val tracker: EventTracker) : AppRouter {

    override fun track(event: AnalyticsEvent) {
        tracker.track(
            when (event) {
                is AnalyticsEvent.ManagementView ->
                    Event.TrackEvent("subscription_management_view", SUBSCRIPTION, "management_view", "")
                is AnalyticsEvent.ClickEvent ->
                    Event.TrackEvent(event.label, event.category, event.action, event.label)
                is AnalyticsEvent.SubscriptionCreated ->
                    Event.TrackEvent("subscription_created", SUBSCRIPTION, "created", event.productSku)
                is AnalyticsEvent.RemoveSubscription ->
                    Event.TrackEvent("remove_from_subscription", SUBSCRIPTION, "remove", event.productSku)
                is AnalyticsEvent.NewSubscription ->
                    Event.TrackEvent("new_subscription", SUBSCRIPTION, event.screenName, event.productSku)
            }
        )
    }

    private companion object {
        const val SUBSCRIPTION = "Subscription"
    }
}
