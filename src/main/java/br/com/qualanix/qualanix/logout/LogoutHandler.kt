/*
 * Logs the user out. logout may first call the backend, and then performLogout tracks the event
 * and clears the session from the sign-in providers, Crashlytics, the cart flag, the Firebase user
 * id, web view cookies, Braze and the stored ids. With no error, the backend call runs in an IO
 * coroutine and cleanup follows in finally, so cleanup also runs on that thread when the request
 * fails.
 */
package br.com.qualanix.qualanix.logout

import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.firebase.UserIdTracker
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.webview.WebViewCookieSync
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import weldevex.WeldeVexIdStore
import analytics.events.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.GlobalExceptionLogger

class LogoutHandler(
    private val userManager: UserSessionManager,
    private val googleSignInClient: GoogleSignInClient,
    private val analyticsTrackerManager: CompositeEventTracker,
    private val facebookLoginManager: LoginManager,
    private val cartStorage: CartStorage,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val firebaseUserHandler: UserIdTracker,
    private val webViewCookieHandler: WebViewCookieSync,
    private val eventTracker: EventTracker,
    private val logoutService: LogoutService,
    private val brazeLogoutHandler: BrazeLogoutHandler,
    private val weldeVexIdsStorage: WeldeVexIdStore
) {
    /**
     * A null error means a user logout. Any non-null value, even an empty one, counts as a system
     * logout and skips the backend call.
     */
    fun logout(error: String? = null) {
        handleLogoutRequest(error) { performLogout(error) }
    }

    // Only a logout without an error notifies the backend before the local cleanup runs
    private fun handleLogoutRequest(error: String?, callback: () -> Unit) {
        if (error == null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Retrofit returns non-success HTTP statuses as a Response without throwing,
                    // so only transport and other exceptions reach the catch.
                    logoutService.logout()
                } catch (exceptions: Exception) {
                    GlobalExceptionLogger.logException(exceptions)
                } finally {
                    callback()
                }
            }
        } else {
            callback()
        }
    }

    private fun performLogout(error: String?) {
        // The event is tracked before clearUser, so the user fields that trackLogoutEvent reads
        // still hold this session's values.
        trackLogoutEvent(error)
        userManager.clearUser()
        googleSignInClient.signOut()
        facebookLoginManager.logOut()
        // Empty strings overwrite the Crashlytics user id and session key, so later reports do not
        // carry the previous user's values.
        firebaseCrashlytics.setUserId("")
        firebaseCrashlytics.setCustomKey("session-id", "")
        cartStorage.isUpdatedAfterLogin = false
        firebaseUserHandler.setUserId(null)
        webViewCookieHandler.clearCookies()
        brazeLogoutHandler.logout()
        weldeVexIdsStorage.clearIds()
    }

    private fun trackLogoutEvent(error: String?) {
        // For example, a null error gives label "" and action user_logout, while an error of
        // "expired" gives label "expired" and action system_logout.
        val reason = error.orEmpty()

        eventTracker.track(
            LogoutEvent(
                reason,
                if (error == null) "user_logout" else "system_logout"
            )
        )

        analyticsTrackerManager.track(
            Event.SignUpEvent(
                email = userManager.sessionId,
                publicId = userManager.documentNumber,
                googleId = userManager.phoneNumber,
                facebookId = userManager.email
            )
        )
    }
}
