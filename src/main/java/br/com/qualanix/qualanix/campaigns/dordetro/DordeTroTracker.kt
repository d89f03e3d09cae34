/*
 * Sends analytics batches for buy-together selections through a composite tracker. Both public
 * methods keep only products that have an engagement report and map them to event items. They then
 * send one batch event, or nothing when no product qualifies.
 */
package br.com.qualanix.qualanix.campaigns.dordetro

import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import app.dordetro.model.DordeTroProductViewObject

class DordeTroTracker(
    private val analyticsTrackerManager: CompositeEventTracker,
) {
    private fun createProductItem(
        sku: String = "",
        price: Double = 0.0,
    ) = Event.CartItemEvent(
        sku = sku,
        price = price,
    )

    /**
     * extraId is always sent as null, and omitted arguments default to empty strings.
     */
    private fun createOrderItem(
        id: String = "",
        type: String = "",
    ) = Event.IdentifiedEvent(
        extraId = null,
        id = id,
        type = type,
    )

    private fun send(event: Event) {
        analyticsTrackerManager.track(event)
    }

    fun trackProductViews(products: List<DordeTroProductViewObject>) {
        val eventCartProducts =
            products
                .filter { it.engagementReport != null }
                .map {
                    // Each item carries the product's SKU and its raw price, not the display text.
                    createProductItem(
                        sku = it.productSku,
                        price = it.productRawPrice,
                    )
                }

        if (eventCartProducts.isNotEmpty()) {
            send(Event.CartItemEventBatch(events = eventCartProducts))
        }
    }

    fun trackPurchase(products: List<DordeTroProductViewObject>) {
        val orderItems =
            products
                .filter { it.engagementReport != null }
                .map {
                    // The engagement report's slotId becomes the event id and its type becomes the
                    // event type.
                    createOrderItem(
                        id = it.engagementReport!!.slotId,
                        type = it.engagementReport!!.type,
                    )
                }

        if (orderItems.isNotEmpty()) {
            send(Event.IdentifiedEventBatch(events = orderItems))
        }
    }
}
