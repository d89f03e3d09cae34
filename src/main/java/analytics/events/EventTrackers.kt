/*
 * Holds Koin StringQualifier constants, each built by named() from a different string, so that
 * several bindings of the same tracker type can be registered and injected apart. They are grouped
 * by service into plain event trackers, foundation trackers and e-commerce trackers.
 */
package analytics.events

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object EventTrackers {

    val firebaseTracker: StringQualifier = named("firebaseEventTracker")
    val googleAnalyticsTracker: StringQualifier = named("googleAnalyticsEventTracker")

    val eventsFoundationTracker: StringQualifier = named("eventsTrackerFoundation")
    val applicationFoundationTracker: StringQualifier = named("applicationTrackerFoundation")
    val googleAnalyticsFoundationTracker: StringQualifier = named("googleAnalyticsFoundation")

    val appsFlyerTracker: StringQualifier = named("appsFlyerEventTracker")

    val firebaseEcommerceTracker: StringQualifier = named("firebaseEcommerceEventsTracker")

    val appsFlyerEcommerceTracker: StringQualifier = named("appsFlyerEcommerceEventsTracker")
}
