package analytics.events

import values.StringValue
import values.named

/**
 * Each tracker gets its own name string, and two entries sharing a string could no longer be told
 * apart.
 */
object EventTrackers {

    val firebaseTracker: StringValue = named("firebaseEventTracker")
    val googleAnalyticsTracker: StringValue = named("googleAnalyticsEventTracker")

    val eventsFoundationTracker: StringValue = named("eventsTrackerFoundation")
    val applicationFoundationTracker: StringValue = named("applicationTrackerFoundation")
    val googleAnalyticsFoundationTracker: StringValue = named("googleAnalyticsFoundation")

    val appsFlyerTracker: StringValue = named("appsFlyerEventTracker")

    val firebaseEcommerceTracker: StringValue = named("firebaseEcommerceEventsTracker")

    val appsFlyerEcommerceTracker: StringValue = named("appsFlyerEcommerceEventsTracker")
}
