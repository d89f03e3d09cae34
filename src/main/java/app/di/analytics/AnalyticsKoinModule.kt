/*
 * Declares the Koin bindings for the analytics trackers and the service they use, and merges the
 * trackers into one CompositeEventTracker. Each tracker is a factory, built fresh on every lookup.
 * The composite is a single, so its list is resolved once and shared from then on.
 */
package app.di.analytics

import analytics.EventTracker
import analytics.events.EventTrackers
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.appsflyer.AppsFlyerEventTracker
import br.com.qualanix.qualanix.analytics.braze.BrazeEventTracker
import br.com.qualanix.qualanix.analytics.dy.WeldeVexService
import br.com.qualanix.qualanix.analytics.dy.WeldeVexTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.CampaignEventsTracker
import br.com.qualanix.qualanix.analytics.weldevex.tracker.EngagementReportTracker
import br.com.qualanix.qualanix.analytics.firebase.CrashlyticsSessionTracker
import br.com.qualanix.qualanix.analytics.firebase.FirebaseEventTracker
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.di.duckQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

val analyticsModule = module {
    factory {
        AppsFlyerEventTracker(
                userManager = get(),
                appsFlyerTracker = get()
        )
    }

    factory {
        FirebaseEventTracker(
                firebaseAnalytics = get(),
                crashlytics = get(),
                userManager = get()
        )
    }

    // This supplies the crashlytics argument of FirebaseEventTracker. getInstance returns the
    // SDK's shared instance, so each lookup yields the same object.
    factory<FirebaseCrashlytics> { FirebaseCrashlytics.getInstance() }


    factory {
        BrazeEventTracker(
                context = get(),
                fingerprintStorage = get()
        )
    }



    factory {
        WeldeVexTracker(dyService = get())
    }

    factory {
        // Takes the Crashlytics instance directly instead of from the container, with collection
        // left on.
        CrashlyticsSessionTracker(crashlytics = FirebaseCrashlytics.getInstance(), collectionDisabled = false)
    }

    factory {
        UserIdTracker(firebaseAnalytics = get())
    }

    factory {
        // Wraps the tracker bound under eventsFoundationTracker.
        EventTracker(get(qualifier = EventTrackers.eventsFoundationTracker))
    }

    // This resolves WeldeVexTracker's dyService: a proxy created from the Retrofit client bound
    // under duckQualifier, so it uses that client's configuration.
    factory<WeldeVexService> {
        val retroFit: Retrofit = get(qualifier = duckQualifier)
        retroFit.create(WeldeVexService::class.java)
    }

    // Include all trackers into a centralizer service
    single {
        // The list fixes the composite's tracker order. A new tracker needs both a binding for its
        // type and an entry here, since get fails at resolution when a type has no binding.
        CompositeEventTracker(
                listOf(
                        // Firebase
                        get<FirebaseEventTracker>(),
                        // Braze
                        get<BrazeEventTracker>(),
                        // Apps Flyer
                        get<AppsFlyerEventTracker>(),
                        get<EventTracker>(),
                        // Dynamic Yield
                        get<EngagementReportTracker>(),
                        get<CampaignEventsTracker>(),
                        get<WeldeVexTracker>()
                )
        )
    }
}
