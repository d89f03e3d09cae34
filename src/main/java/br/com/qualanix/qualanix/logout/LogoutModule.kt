/*
 * Koin module for logout. Every binding is a factory, so each lookup builds a new LogoutService,
 * BrazeLogoutHandler or LogoutHandler. LogoutHandler takes the other two from the container along
 * with its remaining dependencies.
 */
package br.com.qualanix.qualanix.logout

import com.braze.Braze
import weldevex.WeldeVexIdStore
import analytics.events.CompositeEventTracker
import analytics.events.EventTracker
import analytics.events.EventTrackers
import network.di.duckQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

val logoutModule = module {
    factory<LogoutService> {
        provideLogoutService()
    }
    factory<BrazeLogoutHandler> {
        provideBrazeLogoutHandler()
    }
    factory<LogoutHandler> {
        provideLogoutHandler()
    }
}

private fun Scope.provideLogoutService(): LogoutService {
    // Uses the Retrofit instance registered under duckQualifier, so the DELETE path resolves
    // against that instance's base URL.
    return get<Retrofit>(duckQualifier)
        .create(LogoutService::class.java)
}

private fun Scope.provideBrazeLogoutHandler(): BrazeLogoutHandler = BrazeLogoutHandler(
    context = get(),
    braze = Braze.getInstance(get()),
    initializer = get()
)

private fun Scope.provideLogoutHandler(): LogoutHandler {
    // LogoutHandler's eventTracker is built here from the Firebase and Google Analytics trackers
    // instead of being taken from the container.
    val eventTracker = CompositeEventTracker(
        listOf(
            get<EventTracker>(EventTrackers.firebaseTracker),
            get<EventTracker>(EventTrackers.googleAnalyticsTracker)
        )
    )
    return LogoutHandler(
        userManager = get(),
        googleSignInClient = get(),
        analyticsTrackerManager = get(),
        facebookLoginManager = get(),
        cartStorage = get(),
        firebaseCrashlytics = get(),
        firebaseUserHandler = get(),
        webViewCookieHandler = get(),
        eventTracker = eventTracker,
        logoutService = get<LogoutService>(),
        brazeLogoutHandler = get<BrazeLogoutHandler>(),
        weldeVexIdsStorage = get<WeldeVexIdStore>()
    )
}
