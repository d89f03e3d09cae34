/*
 * Koin module that wires the app's analytics: Firebase, Google Analytics and AppsFlyer trackers
 * are registered under qualifiers from EventTrackers, and consumers fetch them by type plus
 * qualifier. Factories build a new wrapper on each injection, while singles keep one GA config
 * tracker per qualifier, one deep-link handler and one e-commerce tracker per SDK. The private
 * Scope helpers below do the construction, pulling the Application from Koin's Android context and
 * resolving other definitions through get(). So the GA router depends on the ApplicationHelper
 * factory and the eventsFoundationTracker single, and the listing listener reuses both e-commerce
 * singles.
 */
package app.analytics.di

import analytics.events.EventTracker
import analytics.events.ProductTracker
import analytics.events.EventTrackers
import analytics.firebase.FirebaseEventTracker
import analytics.firebase.FirebaseProductTracker
import app.analytics.ga.AnalyticsTracker
import app.analytics.appsflyer.AppsFlyerDeepLinkHandler
import app.analytics.appsflyer.ProductEventTracker
import app.analytics.appsflyer.ProductListViewTracker
import app.hits.ApplicationHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.dsl.module
import tracking.ConfigKey
import tracking.listing.ListingEventTracker
import tracking.listing.ListingListener

val analyticsModule = module {
    factory<EventTracker>(EventTrackers.firebaseTracker) { createFirebaseTracker() }
    // Shares its qualifier with an EventTracker binding below; Koin keys definitions by type and
    // qualifier, so the two don't clash.
    factory<ApplicationHelper>(EventTrackers.googleAnalyticsTracker) { createGoogleAnalytics() }
    // Built once and reused; createAnalyticsRouter reads this same instance back as a ConfigKey.
    single(EventTrackers.eventsFoundationTracker) { provideGaTracker() }
    single(EventTrackers.applicationFoundationTracker) { provideGaTrackerForAnalytics() }
    factory<EventTracker>(EventTrackers.appsFlyerTracker) { createAnalyticsRouter() }
    factory<EventTracker>(EventTrackers.googleAnalyticsTracker) { createAnalyticsRouter() }
    factory<EventTracker>(EventTrackers.googleAnalyticsFoundationTracker) {
        createAppsFlyerTracker()
    }
    // The third constructor argument is resolved by type alone, so it needs an unqualified
    // definition of that type in the loaded modules.
    single<AppsFlyerDeepLinkHandler> { provideAppsFlyerManager() }
    single<ProductTracker>(EventTrackers.appsFlyerEcommerceTracker) { provideAppsFlyerEventSender() }
    single<ProductTracker>(EventTrackers.firebaseEcommerceTracker) { createFirebaseEventSender() }
    // The listing screens' events (collection, navigation): custom ones to Firebase, product ones
    // to both e-commerce trackers.
    factory<ListingListener> {
        ListingEventTracker(
            get(EventTrackers.firebaseTracker),
            listOf(get(EventTrackers.firebaseEcommerceTracker), get(EventTrackers.appsFlyerEcommerceTracker))
        )
    }
}

private fun Scope.createFirebaseTracker(): EventTracker =
    FirebaseEventTracker(FirebaseAnalytics.getInstance(androidApplication()))

private fun Scope.createGoogleAnalytics(): ApplicationHelper = ApplicationHelper.getInstance(androidApplication())

private fun Scope.provideGaTracker() = get<ApplicationHelper>(EventTrackers.googleAnalyticsTracker).newTracker("UA-00000000-0")

private fun Scope.provideGaTrackerForAnalytics() = get<ApplicationHelper>(EventTrackers.googleAnalyticsTracker).newTracker("UA-00000000-0")

private fun Scope.createAnalyticsRouter(): EventTracker =
    AnalyticsTracker(
        get<ApplicationHelper>(EventTrackers.googleAnalyticsTracker),
        get<ConfigKey>(EventTrackers.eventsFoundationTracker)
    )

private fun Scope.createAppsFlyerTracker() = ProductEventTracker(AppsFlyerLib.getInstance(), androidApplication())

private fun Scope.provideAppsFlyerManager() =
    AppsFlyerDeepLinkHandler(AppsFlyerLib.getInstance(), androidApplication(), get())

private fun Scope.provideAppsFlyerEventSender(): ProductTracker =
    ProductListViewTracker(AppsFlyerLib.getInstance(), androidApplication())

private fun Scope.createFirebaseEventSender(): ProductTracker =
    FirebaseProductTracker(FirebaseAnalytics.getInstance(androidApplication()))
