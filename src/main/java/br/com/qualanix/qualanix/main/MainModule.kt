package br.com.qualanix.qualanix.main

import analytics.events.EventTrackers
import analytics.events.CompositeEventTracker
import org.koin.dsl.module

val module = module {
    factory { BottomNavFragmentFactory(get()) }
    // Koin's factory builds a new instance on every injection. Each instance fans events out to
    // both the Firebase and Google Analytics trackers.
    factory {
        BottomNavAnalytics(
            CompositeEventTracker(
                listOf(
                    get(qualifier = EventTrackers.firebaseTracker),
                    get(qualifier = EventTrackers.googleAnalyticsTracker)
                )
            )
        )
    }
}
