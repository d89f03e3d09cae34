/*
 * Registers a Koin module that wires the Flutter-side cart, favorites, deep link, update dialog,
 * encryption and analytics objects. Most bindings are factories, so each lookup builds a new
 * instance, while AppsFlyerAnalytics and FirebaseEventHandler are singles. The Scope helpers below
 * build each object and resolve its constructor arguments by type with get().
 */
package br.com.qualanix.qualanix.flutter

import analytics.checkout.AnalyticsHandler
import analytics.checkout.CheckoutFlutterHandler
import analytics.checkout.UserPropertySetter
import app.bootstrap.AnalyticsInitializer
import app.build.AppBuildInfo
import br.com.qualanix.deeplink.DeepLinkLauncher
import br.com.qualanix.foundation.network.interceptors.CommonHeadersInterceptor
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.flutter.cart.CartCheckoutDataManager
import br.com.qualanix.qualanix.flutter.cart.CartCheckoutPresenter
import br.com.qualanix.qualanix.flutter.favorites.FavoritesFragmentFactory
import app.update.UpdateDialogHelper
import crypto.Encrypter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.analytics.flutter.AppsFlyerAnalytics
import app.analytics.flutter.BrazeAnalytics
import app.analytics.flutter.WeldeVexEventHandler
import app.analytics.flutter.FirebaseEventHandler

val flutterModule = module { defineFlutterModule(this) }

/**
 * Using with(module) lets the DSL calls register straight onto the given module, and no definition
 * is built until it is requested.
 */
private fun defineFlutterModule(module: Module): Unit = with(module) {
  factory<FavoritesFragmentFactory> { favorites() }
  factory<CommonHeadersInterceptor> { commonHeaders() }
  factory<CartCheckoutDataManager> { cartController() }
  factory<CartCheckoutPresenter> { cartFacade() }
  single<AppsFlyerAnalytics> { appsFlyerTracker() }
  single<FirebaseEventHandler> { firebaseSingleTracker() }
  factory<BrazeAnalytics> { brazeTracker() }
  factory<WeldeVexEventHandler> { weldeVexTracker() }
  factory<AnalyticsHandler> { compositeTracker() }
  factory<UserPropertySetter> { firebaseTracker() }
  // The string is supplied as the first injection parameter
  factory<Encrypter> { (endpoint: String) ->
    Encrypter(endpoint)
  }
  factory<CheckoutFlutterHandler> { analyticsBridge() }
  factory<DeepLinkLauncher> { deeplinkHandler() }
  // The first argument is the build's version code constant, and the second is resolved by type.
  factory { UpdateDialogHelper(AppBuildInfo.VERSION_CODE, get()) }
}

private fun Scope.favorites(): FavoritesFragmentFactory = FavoritesFragmentFactory(get())

/**
 * The config is read from the AnalyticsInitializer instance each time an interceptor is built, so
 * that instance must be set up first.
 */
private fun Scope.commonHeaders(): CommonHeadersInterceptor = CommonHeadersInterceptor(AnalyticsInitializer.getInstance().config)

private fun Scope.cartController(): CartCheckoutDataManager = CartCheckoutDataManager(get(), get(), get(), get())

private fun Scope.cartFacade(): CartCheckoutPresenter = CartCheckoutPresenter(get(), get())

private fun Scope.appsFlyerTracker(): AppsFlyerAnalytics = AppsFlyerAnalytics(androidContext(), get())

private fun Scope.firebaseSingleTracker(): FirebaseEventHandler = FirebaseEventHandler(get())

private fun Scope.brazeTracker(): BrazeAnalytics = BrazeAnalytics(get())

private fun Scope.weldeVexTracker(): WeldeVexEventHandler = WeldeVexEventHandler(get())

/**
 * Trackers keep the listed order, and each call creates fresh Braze and WeldeVex trackers.
 */
private fun Scope.compositeTracker(): AnalyticsHandler = AnalyticsHandler(
  get(),
  listOf(
    get<AppsFlyerAnalytics>(),
    get<FirebaseEventHandler>(),
    get<BrazeAnalytics>(),
    get<WeldeVexEventHandler>(),
  )
)

private fun Scope.firebaseTracker(): UserPropertySetter =
  UserPropertySetter(get())

/**
 * CompositeEventTracker has no definition in this module, so resolving it relies on another loaded
 * module.
 */
private fun Scope.analyticsBridge(): CheckoutFlutterHandler = CheckoutFlutterHandler(get<CompositeEventTracker>())

private fun Scope.deeplinkHandler(): DeepLinkLauncher = FlutterDeeplinkHandler()
