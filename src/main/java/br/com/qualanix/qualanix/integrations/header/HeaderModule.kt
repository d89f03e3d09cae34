/*
 * Koin module that builds a new HeaderActions, exposed as HeaderIntegrations, on every injection,
 * and resolves its router, cart and tracker from the graph.
 */
package br.com.qualanix.qualanix.integrations.header

import analytics.events.CompositeEventTracker
import analytics.events.EventTracker
import analytics.events.EventTrackers
import header.HeaderIntegrations
import org.koin.dsl.module
import tracking.HeaderEventTracker
import tracking.HeaderTracker

val headerModule = module {
    factory<HeaderIntegrations> {
        HeaderActions(get(), get(), get())
    }
    factory<HeaderTracker> {
        // The header tracker wraps a CompositeEventTracker over the two qualified EventTrackers,
        // kept in list order.
        HeaderEventTracker(
            eventTracker = CompositeEventTracker(
                trackers = listOf(
                    get<EventTracker>(qualifier = EventTrackers.firebaseTracker),
                    get<EventTracker>(qualifier = EventTrackers.googleAnalyticsTracker)
                )
            )
        )
    }
}
