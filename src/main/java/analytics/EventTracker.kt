/*
 * Turns app events into cart builder events and sends each built result through the injected
 * ConfigKey. track picks a handler by event type: feature, purchase and custom track events each
 * get their own builder chain. Any other event is dropped silently.
 */
package analytics

import br.com.qualanix.qualanix.analytics.Event
import app.hits.CartEventBuilder
import tracking.ConfigKey

class EventTracker(private val eventsTracker: ConfigKey) : br.com.qualanix.qualanix.analytics.EventTracker {

    /**
     * Ends each builder chain by building it and passing the result to eventsTracker.
     */
    private fun CartEventBuilder.sendEvent() {
        eventsTracker.send(this.build())
    }

    private fun trackCustomEvent(event: Event.TrackEvent) {
        CartEventBuilder()
            .setCategory(event.category)
            .setAction(event.action)
            .setLabel(event.label)
            .set("event_name", event.name)
            .sendEvent()
    }

    private fun trackActionEvent(event: Event.FeatureEvent) {
        val builder = CartEventBuilder()
        // A missing feature or action becomes an empty string, and the label is set only when
        // present, so no null reaches the builder.
        builder
            .setCategory(event.feature ?: "")
            .setAction(event.action ?: "")
            .apply {
                event.label?.let {
                    setLabel(it)
                }
            }.sendEvent()
    }

    private fun trackSubscriptionEvent(event: Event.FacebookPurchaseEvent) {
        CartEventBuilder()
            .setCategory("subscription")
            .setAction("new_subscriber")
            .sendEvent()
        // A purchase always sends new_subscriber and then subscription, and sends
        // first_subscription between them only when sandbox is true, so it yields two or three
        // events.
        if (event.sandbox) {
            CartEventBuilder()
                .setCategory("subscription")
                .setAction("first_subscription")
                .sendEvent()
        }
        CartEventBuilder()
            .setCategory("subscription")
            .setAction("subscription")
            .sendEvent()
    }

    override fun track(event: Event) {
        when (event) {
            is Event.FeatureEvent -> this.trackActionEvent(event)
            is Event.FacebookPurchaseEvent -> this.trackSubscriptionEvent(event)
            is Event.TrackEvent -> this.trackCustomEvent(event)
            else -> Unit
        }
    }
}
