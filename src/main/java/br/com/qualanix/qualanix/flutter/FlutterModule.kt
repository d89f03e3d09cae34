/*
 * Declares the Koin module that supplies dependencies to the Flutter integration layer: bridges, a
 * cart checkout helper, a cache integration, a header interceptor, analytics trackers and the
 * Flutter screen. Entries declared with factory produce a new object on each resolution, while
 * those declared with single are shared.
 */
package br.com.qualanix.qualanix.flutter

import analytics.AnalyticsManager
import analytics.EventTracker
import analytics.FirebaseAnalyticsWrapper
import br.com.qualanix.foundation.network.interceptors.CommonHeadersInterceptor
import br.com.qualanix.qualanix.flutter.cart.CartFlutterBridge
import br.com.qualanix.qualanix.flutter.cart.CartFlutterCheckoutHelper
import br.com.qualanix.qualanix.flutter.favorites.FavoritesBridge
import br.com.qualanix.qualanix.flutter.utils.FlutterCacheIntegration
import br.com.qualanix.qualanix.initializers.NetworkInitializer
import br.com.qualanix.qualanix.integrations.flutter.FlutterRemoveCacheIntegrationImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import screen.FlutterScreen
import trackers.AppsFlyerTracker
import trackers.DataLayerTracker
import trackers.FirebaseTracker

private val flutterModule: Module = module {
    factory<FavoritesBridge> { FavoritesBridge(get()) }
    // The user agent is read when each interceptor is resolved, so it reflects
    // NetworkInitializer's value at that moment.
    factory { CommonHeadersInterceptor(NetworkInitializer.userAgentConfig.getUserAgent()) }
    factory { CartFlutterBridge(get(), get(), get(), get()  ) }
    factory { CartFlutterCheckoutHelper(get(), get()) }
    factory<FlutterCacheIntegration> { FlutterRemoveCacheIntegrationImpl(androidContext()) }

    // Declared single so every AnalyticsManager shares the same tracker instances.
    single<AppsFlyerTracker> { AppsFlyerTracker(androidContext(), get()) }
    single<FirebaseTracker> { FirebaseTracker(get()) }
    single<DataLayerTracker> { DataLayerTracker(get()) }
    // Each new manager receives the three shared trackers in this fixed order.
    factory<AnalyticsManager> { AnalyticsManager(get(), listOf(get<AppsFlyerTracker>(), get<FirebaseTracker>(), get<DataLayerTracker>())) }
    factory<FirebaseAnalyticsWrapper> { FirebaseAnalyticsWrapper(get()) }
    // Callers pass flow through parametersOf when resolving FlutterScreen.
    factory { (flow: String) -> FlutterScreen(flow) }

    factory<EventTracker> { EventTracker(get()) }
}

internal fun getFlutterModule() = flutterModule
