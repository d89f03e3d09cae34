/*
 * Registers analytics trackers with Koin so that one shared CompositeTracker can forward events to
 * six destinations. Most entries are factories, which build a fresh instance on each lookup, while
 * MParticleTracker and CompositeTracker are singletons. Because the composite is a singleton, the
 * factory-made trackers it pulls in are created once, on its first lookup, and then held for the
 * app's lifetime.
 */
package br.com.qualanix.qualanix.analytics.di

import br.com.qualanix.qualanix.analytics.appsflyer.AppsFlyerEventTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.CampaignEventsTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.EngagementReportTracker
import br.com.qualanix.qualanix.analytics.firebase.CrashlyticsTracker
import br.com.qualanix.qualanix.analytics.firebase.FirebaseAnalyticsTracker
import br.com.qualanix.qualanix.analytics.firebase.FirebaseTracker
import br.com.qualanix.qualanix.analytics.mparticle.MParticleEventTracker
import br.com.qualanix.qualanix.analytics.mparticle.MParticleTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mparticle.MParticle
import eventtracker.EventTrackerWrapper
import org.koin.dsl.module
import qualifiers.AnalyticsQualifiers
import tracker.CompositeTracker

val analyticsModule = module {

    factory {
        FirebaseAnalyticsTracker(analytics = get())
    }

    factory {
        EventTrackerWrapper(eventTracker = get(qualifier = AnalyticsQualifiers.eventTrackerQualifier()))
    }

    // Supplies the FirebaseCrashlytics that FirebaseTracker below looks up, and each lookup
    // returns the library's shared instance.
    factory {
        FirebaseCrashlytics.getInstance()
    }

    // Logging is switched off, and Crashlytics is taken straight from the library rather than
    // through Koin.
    factory {
        CrashlyticsTracker(
            firebaseCrashlytics = FirebaseCrashlytics.getInstance(),
            isLoggingEnabled = false
        )
    }

    factory {
        FirebaseTracker(
            firebaseAnalytics = get(),
            firebaseCrashlytics = get(),
            userManager = get(),
        )
    }

    factory {
        AppsFlyerEventTracker(
            userManager = get(),
            appsFlyerTracker = get(),
        )
    }

    single {
        MParticleTracker(
            context = get(),
            userManager = get(),
            analyticsConfig = get()
        )
    }

    // MParticle must already be started when this is first resolved, because otherwise getInstance
    // returns null and the !! throws.
    factory {
        MParticleEventTracker(
            mparticleInstance = MParticle.getInstance()!!,
            analyticsConfig = get()
        )
    }

    // List order sets the order in which CompositeTracker holds the trackers.
    single {
        CompositeTracker(
            listOf(
                get<FirebaseTracker>(),
                get<MParticleEventTracker>(),
                get<AppsFlyerEventTracker>(),
                get<EventTrackerWrapper>(),
                get<EngagementReportTracker>(),
                get<CampaignEventsTracker>(),
            )
        )
    }
}
