package tracking

import analytics.events.TrackingEvent

/**
 * The app's visit: each screen that comes to the front marks activity, and a start after
 * SESSION_TIMEOUT_MS without activity reports a new session to the tracker.
 */
class EventTracker(
    private val tracker: analytics.events.EventTracker,
    private val clock: () -> Long = System::currentTimeMillis
) {

    private var lastActivity: Long? = null

    fun start() {
        val last = lastActivity
        if (last == null || clock() - last > SESSION_TIMEOUT_MS) {
            tracker.track(SessionStartEvent())
        }
        update()
    }

    fun update() {
        lastActivity = clock()
    }

    /**
     * A product tapped in the list named listName (its id, when it has one, in listId), with the
     * number given for it there.
     */
    fun trackProductClick(
        listName: String,
        sku: String,
        name: String?,
        brand: String?,
        variant: String?,
        price: Float?,
        position: Int?,
        category: String?,
        listId: String?
    ) {
        tracker.track(ProductClickEvent(listName, sku, mapOf(
            "item_name" to name.orEmpty(),
            "item_brand" to brand.orEmpty(),
            "item_variant" to variant.orEmpty(),
            "item_category" to category.orEmpty(),
            "price" to price?.toString().orEmpty(),
            "index" to position?.toString().orEmpty(),
            "item_list_id" to listId.orEmpty()
        )))
    }

    private class ProductClickEvent(listName: String, sku: String, private val item: Map<String, String>) :
        TrackingEvent(eventName = "product_click", eventLabel = sku, eventCategory = listName, type = "click") {
        override val stringAttributes: Map<String, String> get() = super.stringAttributes + item
    }

    private class SessionStartEvent : TrackingEvent("session_start", eventCategory = "session")

    private companion object {
        const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
