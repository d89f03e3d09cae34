package analytics

import analytics.events.EventTrackers
import org.koin.core.qualifier.StringQualifier

/**
 * The qualifiers of the analytics services the agenda module chains. The tree holds no New Relic
 * tracker, so its slot takes the app's other event tracker, the Google Analytics router.
 */
object AnalyticsQualifiers {
    val firebaseQualifier: StringQualifier = EventTrackers.firebaseTracker
    val newRelicQualifier: StringQualifier = EventTrackers.googleAnalyticsTracker
}
