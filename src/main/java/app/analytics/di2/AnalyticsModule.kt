/*
 * Declares a Koin module for analytics, attribution, remote-config and crash-reporting objects,
 * where each single is built once per container on first request, each factory anew per request,
 * and arguments come from the same graph by type.
 */
package app.analytics.di2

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
import startup.CrashReporter
import app.analytics.CheckoutAnalytics
import app.analytics.ProductAnalytics
import app.hits.ApplicationHelper
import app.tracking.AnalyticsConfig
import app.tracking.AnalyticsLogger
import tracking.ConfigKey

val analyticsModule = module {
    // A Context must be registered in the container, or Koin throws when this definition is first
    // resolved.
    factory { ApplicationHelper.create(get<Context>()) }

    single {
        AnalyticsConfig(get(), ConfigKey(get()))
    }

    single { AnalyticsEvents(googleAnalyticsTracker = get(), context = get()) }

    factory { FirebaseAnalytics.getInstance(get()) }

    single { AnalyticsLogger(get()) }

    // The six get() calls resolve by parameter type, so each parameter type needs a definition
    // available.
    single { CheckoutAnalytics(get(), get(), get(), get(), get(), get()) }

    factory { AppsFlyerLib.getInstance() }

    single { AppsFlyerEventTracker(context = get(), appsFlyerLib = get()) }

    factory { FirebaseRemoteConfig.getInstance() }

    single { RemoteConfigSetup(isDebug = false, firebaseRemoteConfig = get()) }

    // Consumers request the interface RemoteConfigService and get a new RemoteConfigFeatureFlags
    // each time.
    factory<RemoteConfigService> { RemoteConfigFeatureFlags(firebaseRemoteConfig = get()) }

    factory { ProductAnalytics(get()) }
    single { CrashReporter() }
}
