package app.analytics.di2

import analytics.AnalyticsConfig
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerImpl
import analytics.events.EventTrackers
import android.content.Context
import app.config.AnalyticsEvents
import app.config.RemoteConfigFeatureFlags
import app.config.RemoteConfigService
import app.config.RemoteConfigSetup
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.dsl.module
import app.hits.ApplicationHelper

val analyticsModule = module {
    factory { ApplicationHelper.create(get<Context>()) }

    single {
        // The two settings are resolved by qualifier, so each qualifier must stay bound to its own
        // definition, or the wrong tracker's settings are injected.
        AnalyticsConfig(
            applicationHelper = get(),
            eventsSettings = get(qualifier = EventTrackers.eventsFoundationTracker),
            debugSettings = get(qualifier = EventTrackers.applicationFoundationTracker)
        )
    }

    single { AnalyticsEvents(config = get(), appContext = get()) }

    // Factory is cheap here, since getInstance returns the shared SDK instance.
    factory { FirebaseAnalytics.getInstance(get()) }

    single { AnalyticsLogger(context = get(), logger = get()) }

    single<AnalyticsTracker> { AnalyticsTrackerImpl(logger = get(), config = get(), storage = get()) }

    factory { AppsFlyerLib.getInstance() }

    single { AppsFlyerEventTracker(context = get(), appsFlyer = get()) }

    factory { FirebaseRemoteConfig.getInstance() }

    // isDebug is fixed to false here, whatever the build type.
    single { RemoteConfigSetup(isDebug = false, firebaseRemoteConfig = get()) }

    // Each injection gets a new wrapper, but all wrap the same shared FirebaseRemoteConfig
    // instance.
    factory<RemoteConfigService> { RemoteConfigFeatureFlags(firebaseRemoteConfig = get()) }
}
