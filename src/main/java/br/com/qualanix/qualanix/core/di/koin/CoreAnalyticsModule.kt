/*
 * Registers the analytics and remote-config dependencies in one Koin module, so consumers get them
 * through constructor injection. Each `get()` resolves by the parameter type it fills, so these
 * bindings depend on Android `Context`, `Application` and resources being provided elsewhere.
 */
package br.com.qualanix.qualanix.core.di.koin

import analytics.AnalyticsFacade
import analytics.AnalyticsFacadeImpl
import analytics.AnalyticsManager
import analytics.FirebaseAnalyticsWrapper
import analyticsconfig.AnalyticsHelper
import analyticsconfig.RemoteConfigRepository
import analyticsconfig.RemoteConfigRepositoryImpl
import analyticsconfig.RemoteConfigWrapper
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.dsl.module
import qualifier.AnalyticsQualifiers
import tracker.AnalyticsTracker
import tracker.EventTracker

val coreAnalyticsModule = module {
    single {
        AnalyticsHelper(
            analyticsTracker = get(),
            application = get()
        )
    }

    // As a factory, each request builds a new repository, though all share the default
    // `FirebaseRemoteConfig` instance.
    factory<RemoteConfigRepository> {
        RemoteConfigRepositoryImpl(
            remoteConfig = get(),
        )
    }

    single {
        AppsFlyerTracker(
            context = get(),
            appsFlyerInstance = get()
        )
    }

    factory { FirebaseRemoteConfig.getInstance() }
    factory { FirebaseAnalytics.getInstance(get()) }

    // Debug mode is fixed to false here.
    single {
        RemoteConfigWrapper(
            isDebugMode = false,
            firebaseRemoteConfig = get()
        )
    }

    // Singles such as `AnalyticsHelper` keep the tracker created on their first resolution, while
    // other consumers receive fresh ones.
    factory<AnalyticsTracker> { AnalyticsTracker.create(context = get()) }

    factory { AppsFlyerLib.getInstance() }

    single {
        FirebaseAnalyticsWrapper(
            context = get(), fbAnalytics = get()
        )
    }

    single<AnalyticsFacade> {
        AnalyticsFacadeImpl(
            analyticsTrack = get(),
            analyticsTracker = get(),
            androidResources = get()
        )
    }

    // Both `EventTracker` instances are looked up by qualifier, so Koin throws when the manager is
    // first created if either qualifier has no binding.
    single {
        AnalyticsManager(
            analyticsTracker = get<AnalyticsTracker>(),
            firstTracker = get<EventTracker>(AnalyticsQualifiers.firstTrackerQualifier()),
            secondTracker = get<EventTracker>(AnalyticsQualifiers.secondTrackerQualifier())
        )
    }
}
