/*
 * Sends analytics for the shipments onboarding. startOnboarding logs an activation event and
 * whether onboarding is shown, and sets a flag. The next trackPurchase reports whether that
 * purchase used omni and clears the flag, so later purchases send nothing until onboarding starts
 * again. Remote config is read once, on first use, to decide whether onboarding is enabled.
 */
package br.com.qualanix.qualanix.cart.analytics

import k8.RemoteConfig
import la.AnalyticsManager
import x7.FirebaseAnalyticsTracker

class CartShipmentsOnboardingTracker(
    private val remoteConfig: RemoteConfig,
    private val analyticsManager: AnalyticsManager,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
) {

    private var onboardingActive: Boolean = false
    /**
     * The lazy value keeps its first result, so later remote config changes are not seen by this
     * instance.
     */
    private val displayOnboarding: Lazy<Boolean> = lazy { remoteConfig.shouldDisplayShipmentsOnboarding() }

    private fun trackActivation() = firebaseAnalyticsTracker.logEvent(ACTIVATE_EVENT)

    private fun trackOnboardingState() = analyticsManager.trackEvent(
        name = ONBOARDING_EVENT,
        value = if (isOnboardingEnabled()) WITH_ONBOARDING else WITHOUT_ONBOARDING
    )

    fun startOnboarding() {
        onboardingActive = true
        trackActivation()
        trackOnboardingState()
    }

    fun isOnboardingEnabled(): Boolean = displayOnboarding.value

    // The purchase is tracked only once after the onboarding was started
    fun trackPurchase(purchaseWithOmni: Boolean) {
        if (onboardingActive) {
            // The flag is cleared before logging, so a repeated call reports nothing.
            onboardingActive = false

            val value =
                if (purchaseWithOmni) PURCHASE_WITH_OMNI else PURCHASE_WITHOUT_OMNI

            firebaseAnalyticsTracker.logEvent(value)

            // Sends the same name and value as trackOnboardingState plus the purchase event as the
            // action; for example, purchaseWithOmni=true gives the action "purchase_with_omni".
            analyticsManager.trackEventWithAction(
                name = ONBOARDING_EVENT,
                value = if (isOnboardingEnabled()) WITH_ONBOARDING else WITHOUT_ONBOARDING,
                actionName = value
            )
        }
    }

    companion object {
        private const val ONBOARDING_EVENT = "omni_onboarding"
        private const val ACTIVATE_EVENT = "omni_onboarding_activate"
        private const val WITH_ONBOARDING = "with_onboarding"
        private const val WITHOUT_ONBOARDING = "without_onboarding"
        private const val PURCHASE_WITH_OMNI = "purchase_with_omni"
        private const val PURCHASE_WITHOUT_OMNI = "purchase_without_omni"
    }
}
