/*
 * Koin bindings for the WebView helpers; every binding is a factory, so each get() builds a new
 * object.
 */
package br.com.qualanix.qualanix.webview

import analytics.events.CompositeEventTracker
import analytics.events.EventTrackers as TrackerQualifiers
import android.webkit.CookieManager

import org.koin.dsl.module

val webViewModule = module {
    factory {
        WebViewUrlBuilder(
            userRepository = get(),
            storage = get()
        )
    }
    // getInstance returns the app-wide CookieManager, so every consumer still shares one cookie
    // store.
    factory { CookieManager.getInstance() }
    factory {
        WebViewCookieSync(
            userRepository = get(),
            cookieManager = get()
        )
    }
    // Wraps the trackers bound under the two qualifiers in one composite.
    factory {
        WebViewTracker(
            eventTracker = CompositeEventTracker(
                listOf(get(TrackerQualifiers.firebaseTracker), get(TrackerQualifiers.googleAnalyticsTracker))
            ),
            screenTracker = get()
        )
    }
    factory {
        ExternalLinkHandler()
    }
    factory {
        AnalyticsBridge(
            firebaseAnalytics = get()
        )
    }
}
