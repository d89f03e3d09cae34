/*
 * Maps the sealed AnalyticsEvent types onto TrackingEvent subclasses and forwards each one to a
 * single EventTracker. The when in track covers every subclass of the sealed class, so adding an
 * event type fails to compile until it gets a branch here. Most events become a SubscriptionEvent,
 * and SelectItem gets its own class that adds the item's attributes.
 */
package analytics

import analytics.events.EventTracker
import analytics.events.TrackingEvent

/**
 * Routes an AnalyticsEvent to the app's event trackers.
 */
interface AppRouter {
    fun track(event: AnalyticsEvent)
}

/**
 * The AppRouter of the app: each AnalyticsEvent goes to the given tracker (the app's Firebase
 * tracker) as a tracking event, its product's sku as the label.
 */
class EventTrackerAppRouter(private val tracker: EventTracker) : AppRouter {

    override fun track(event: AnalyticsEvent) {
        // ClickEvent uses its label as both name and label. UserProperty sends a null value as an
        // empty label.
        tracker.track(
            when (event) {
                is AnalyticsEvent.ManagementView ->
                    SubscriptionEvent("subscription_management_view", "", "management_view")
                is AnalyticsEvent.ClickEvent ->
                    SubscriptionEvent(event.label, event.label, event.action, event.category)
                is AnalyticsEvent.SubscriptionCreated ->
                    SubscriptionEvent("subscription_created", event.productSku, "created")
                is AnalyticsEvent.RemoveSubscription ->
                    SubscriptionEvent("remove_from_subscription", event.productSku, "remove")
                is AnalyticsEvent.NewSubscription ->
                    SubscriptionEvent("new_subscription", event.productSku, event.screenName)
                is AnalyticsEvent.UserProperty ->
                    SubscriptionEvent(event.name, event.value.orEmpty(), "user_property", "UserProperty")
                is AnalyticsEvent.SelectItem -> SelectItemEvent(event)
            }
        )
    }

    /**
     * The category defaults to Subscription, and only the ClickEvent and UserProperty branches
     * pass one of their own.
     */
    private class SubscriptionEvent(
        name: String,
        label: String,
        action: String,
        category: String = "Subscription"
    ) : TrackingEvent(name, label, category, "", action)

    private class SelectItemEvent(private val item: AnalyticsEvent.SelectItem) :
        TrackingEvent("select_item", item.productSku.orEmpty(), "Product", "", "select") {
        /**
         * Adds the item fields to the base attributes, with nulls turned into empty strings, so a
         * null totalItems sends items as an empty string. On a shared key, the right-hand map's
         * value wins.
         */
        override val stringAttributes: Map<String, String>
            get() = super.stringAttributes + mapOf(
                "item_name" to item.name.orEmpty(),
                "item_brand" to item.brand.orEmpty(),
                "item_category" to item.category.orEmpty(),
                "item_variant" to item.variant.orEmpty(),
                "price" to item.price.toString(),
                "items" to item.totalItems?.toString().orEmpty()
            )
    }
}
