/*
 * Declares the Koin bindings for the main screen: the tab fragment factory, a single app-wide
 * navigation router, and the tab analytics.
 */
package br.com.qualanix.qualanix.main

import analytics.events.EventTrackers
import analytics.events.CompositeEventTracker
import app.navigation.AppNavigationRouter
import app.navigation.NavigationRouter
import app.routing.IntentNavigator
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val module = module {
    factory { BottomNavFragmentFactory(get()) }
    single<NavigationRouter> { AppNavigationRouter(androidApplication(), get(), get()) }
    // Every injection gets a new BottomNavAnalytics, whose composite tracker sends each event to
    // the Firebase tracker and to the Google Analytics tracker.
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
