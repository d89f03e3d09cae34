/*
 * Reports analytics for the cart shipments onboarding. startOnboarding marks an onboarding as
 * pending and logs its activation and the remote-config state; the next trackPurchase logs whether
 * the purchase used omni and then clears the mark. The mark lives only in memory, so a purchase
 * tracked before startOnboarding, or a second one after it, sends nothing.
 */
package br.com.qualanix.qualanix.legacy.cart.analytics

import app.analytics.CheckoutAnalytics
import app.config.RemoteConfigService
import app.tracking.AnalyticsLogger

class OmniOnboardingTracker(
    private val remoteConfig: RemoteConfigService,
    private val analyticsManager: CheckoutAnalytics,
    private val firebaseAnalyticsTracker: AnalyticsLogger,
) {

    /**
     * Set by startOnboarding and cleared by the first trackPurchase that follows, pairing each
     * onboarding with at most one purchase event.
     */
    private var onboardingPending = false
    /**
     * The remote flag is read on first use and cached for the tracker's lifetime, so later remote
     * config changes do not affect this instance.
     */
    private val isWithOnboardingLazy = lazy {
        remoteConfig.showCartShipmentsOnboarding()
    }

    fun startOnboarding() {
        onboardingPending = true
        trackOnboardingActivated()
        trackOnboardingState()
    }

    fun getIsWithOnboarding(): Boolean {
        return isWithOnboardingLazy.value
    }

    fun trackPurchase(withOmni: Boolean) {
        if (!onboardingPending) return

        // Cleared before any event is sent, so repeated calls report the purchase only once.
        onboardingPending = false

        firebaseAnalyticsTracker.trackEvent(
            if (withOmni) PURCHASE_WITH_OMNI else PURCHASE_WITHOUT_OMNI
        )

        // One event name carries both the onboarding state and the purchase outcome. For example,
        // with onboarding on and withOmni true it sends omni_onboarding, with_onboarding,
        // purchase_with_omni.
        analyticsManager.trackBannerTap(
            OMNI_ONBOARDING_EVENT,
            if (getIsWithOnboarding()) WITH_ONBOARDING else WITHOUT_ONBOARDING,
            if (withOmni) PURCHASE_WITH_OMNI else PURCHASE_WITHOUT_OMNI
        )
    }

    private fun trackOnboardingActivated() {
        firebaseAnalyticsTracker.trackEvent(OMNI_ONBOARDING_ACTIVATE_EVENT)
    }

    private fun trackOnboardingState() {
        val state = if (getIsWithOnboarding()) WITH_ONBOARDING else WITHOUT_ONBOARDING
        analyticsManager.trackLogin(
            OMNI_ONBOARDING_EVENT,
            state
        )
    }

    companion object {
        private const val OMNI_ONBOARDING_EVENT = "omni_onboarding"
        private const val OMNI_ONBOARDING_ACTIVATE_EVENT = "omni_onboarding_activate"
        private const val WITH_ONBOARDING = "with_onboarding"
        private const val WITHOUT_ONBOARDING = "without_onboarding"
        private const val PURCHASE_WITH_OMNI = "purchase_with_omni"
        private const val PURCHASE_WITHOUT_OMNI = "purchase_without_omni"
    }
}
