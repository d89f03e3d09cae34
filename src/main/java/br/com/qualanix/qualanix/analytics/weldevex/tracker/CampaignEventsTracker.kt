/*
 * Passes cart item event batches on to the SendEvents use case in the background and ignores every
 * other event type. track filters by type, and the private sender launches one coroutine per batch
 * on a scope built from the injected dispatcher.
 */
package br.com.qualanix.qualanix.analytics.weldevex.tracker

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import br.com.qualanix.qualanix.analytics.weldevex.domain.SendEvents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampaignEventsTracker(
    private val sendEvents: SendEvents,
    private val dispatcher: CoroutineDispatcher
) : EventTracker {
    private val scope = CoroutineScope(dispatcher)

    override fun track(event: Event) {
        // Any event that is not a CartItemEventBatch falls to the else branch, so no call is made
        // for it.
        when (event) {
            is Event.CartItemEventBatch -> sendMultipleDordeTroAddToCartEvent(event)
            else -> Unit
        }
    }

    private fun sendMultipleDordeTroAddToCartEvent(event: Event.CartItemEventBatch) {
        // Launched on the injected dispatcher, so track returns at once. The Result from execute
        // is never read.
        scope.launch {
            sendEvents.execute(event.events)
        }
    }
}
