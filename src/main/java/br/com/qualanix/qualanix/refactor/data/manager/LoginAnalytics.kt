package br.com.qualanix.qualanix.refactor.data.manager

import app.tracking.AnalyticsLogger

/**
 * The login screen's events: which way the user chose to log in and how the saved credentials
 * were used.
 */
class LoginAnalytics(private val logger: AnalyticsLogger) {

    fun trackLoginSuccess() = logger.trackEvent("login_success")

    fun trackGoogleClick() = logger.trackEvent("login_google_click")

    fun trackGoogleSilentLogin() = logger.trackEvent("login_google_silent")

    fun trackFacebookClick() = logger.trackEvent("login_facebook_click")

    fun trackFacebookLoginStatus() = logger.trackEvent("login_facebook_status")

    fun trackCredentialDialog() = logger.trackEvent("login_credential_dialog")

    fun trackCredentialLogin() = logger.trackEvent("login_credential")

    fun trackCredentialRequestError() = logger.trackEvent("login_credential_request_error")
}
