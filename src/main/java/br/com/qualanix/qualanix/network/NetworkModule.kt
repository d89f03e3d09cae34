/*
 * Koin bindings for the network layer: token storage resolves to the user-repository adapter, and
 * network-error events go to a qualified tracker.
 */
package br.com.qualanix.qualanix.network

import analytics.events.CompositeEventTracker
import analytics.events.EventTracker
import analytics.events.EventTrackers
import br.com.qualanix.foundation.network.interceptors.SessionTokenStore
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkErrorQualifier = named("networkErrorEventsTracker")

val networkModule = module {
    // Uses a factory, so every resolution builds a new adapter.
    factory<SessionTokenStore> {
        NetworkAppUserRepositoryImpl(
            logoutHandler = get(),
            userRepository = get()
        )
    }

    // One shared composite that wraps only the Firebase-qualified tracker.
    single<EventTracker>(networkErrorQualifier) {
        CompositeEventTracker(
            listOf(
                get<EventTracker>(EventTrackers.firebaseTracker)
            )
        )
    }
}
