/*
 * Registers a Koin module that builds analytics and attribution components over Firebase
 * Analytics, mParticle, Google Analytics and AppsFlyer, each bound to an AnalyticsQualifiers
 * qualifier so callers pick a backend by qualifier. Event services are factories, built anew on
 * each lookup, while the Google Analytics trackers, the AppsFlyer initializer and the attribution
 * trackers are singles, created once per Koin container. The mParticle bindings need MParticle
 * started before they are resolved.
 */
package br.com.qualanix.foundation.analytics.di

import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import analytics.AttributionTracker
import appsflyer.AppsFlyerInitializer
import appsflyer.AppsFlyerSdkWrapper
import appsflyer.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.mparticle.MParticle
import firebase.FirebaseAnalyticsGateway
import firebase.FirebaseAnalyticsTracker
import mparticle.MParticleGateway
import mparticle.MParticleTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import repository.AnalyticsRepository

val foundationAnalyticsModule = module {
    factory<AnalyticsService>(qualifier = AnalyticsQualifiers.firebaseQualifier) {
        FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(androidApplication()))
    }
    // Resolving this before MParticle has started makes getInstance() return null, so the lookup
    // fails with a RuntimeException instead of yielding a tracker wrapping null.
    factory<AnalyticsService>(qualifier = AnalyticsQualifiers.mParticleQualifier) {
        MParticleTracker(
            MParticle.getInstance()
                ?: throw RuntimeException("Failed to get MParticle instance, getInstance() called prior to start().")
        )
    }

    factory<GoogleAnalytics>(qualifier = AnalyticsQualifiers.analyticsTrackerQualifier) {
        GoogleAnalytics.getInstance(androidApplication())
    }

    // Created on first lookup and then reused, so every consumer of this qualifier shares one
    // Tracker.
    single<Tracker>(qualifier = AnalyticsQualifiers.eventTrackerQualifier) {
        get<GoogleAnalytics>().newTracker("UA-00000000-0")
    }
    single<Tracker>(qualifier = AnalyticsQualifiers.eventTrackerFallbackQualifier) {
        get<GoogleAnalytics>().newTracker("UA-00000000-0")
    }

    // Pairs the GoogleAnalytics instance with the event Tracker; the repository is rebuilt on each
    // lookup but always receives the same single Tracker.
    factory<AnalyticsService>(qualifier = AnalyticsQualifiers.repositoryQualifier) {
        AnalyticsRepository(
            get(qualifier = AnalyticsQualifiers.analyticsTrackerQualifier),
            get(qualifier = AnalyticsQualifiers.eventTrackerQualifier)
        )
    }

    factory<AnalyticsService>(qualifier = AnalyticsQualifiers.appsFlyerQualifier) {
        AppsFlyerSdkWrapper(
            AppsFlyerLib.getInstance(),
            androidApplication()
        )
    }

    // The third argument is resolved by type alone, so one definition of that type without a
    // qualifier must be registered.
    single<AppsFlyerInitializer> {
        AppsFlyerInitializer(
            AppsFlyerLib.getInstance(),
            androidApplication(),
            get()
        )
    }

    single<AttributionTracker>(qualifier = AnalyticsQualifiers.attributionQualifier) {
        AppsFlyerTracker(
            AppsFlyerLib.getInstance(),
            androidApplication()
        )
    }

    single<AttributionTracker>(qualifier = AnalyticsQualifiers.firebaseAttributionQualifier) {
        FirebaseAnalyticsGateway(FirebaseAnalytics.getInstance(androidApplication()))
    }

    // The same start-order rule applies as for the mParticle event tracker, but as a single the
    // instance is fetched only on the first lookup.
    single<AttributionTracker>(qualifier = AnalyticsQualifiers.mParticleAttributionQualifier) {
        MParticleGateway(
            MParticle.getInstance()
                ?: throw RuntimeException("Failed to get MParticle instance, getInstance() called prior to start().")
        )
    }
}
