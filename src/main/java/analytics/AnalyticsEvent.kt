package analytics

/**
 * The analytics events of the subscription and search screens, sent through AppRouter.track.
 */
sealed class AnalyticsEvent {

    object ManagementView : AnalyticsEvent()

    class ClickEvent(
        val category: String,
        val action: String,
        val label: String
    ) : AnalyticsEvent()

    class SubscriptionCreated(
        val productSku: String,
        val name: String,
        val brand: String,
        val category: String,
        val price: Double,
        val quantity: Double,
        val isFirstPurchase: Boolean
    ) : AnalyticsEvent()

    class RemoveSubscription(
        val productSku: String,
        val name: String,
        val brand: String,
        val category: String,
        val price: Double,
        val quantity: Double
    ) : AnalyticsEvent()

    class NewSubscription(
        val productSku: String,
        val name: String,
        val brand: String,
        val category: String,
        val price: String,
        val quantity: String,
        val screenName: String,
        val isFirstPurchase: Boolean
    ) : AnalyticsEvent()

    /** A product picked from a list of totalItems products. */
    class SelectItem(
        val productSku: String?,
        val name: String?,
        val brand: String?,
        val category: String?,
        val variant: String?,
        val price: Double,
        val totalItems: Int?
    ) : AnalyticsEvent()

    /** A user property, set by its name; a null value clears it. */
    class UserProperty(
        val name: String,
        val value: String?
    ) : AnalyticsEvent()
}
