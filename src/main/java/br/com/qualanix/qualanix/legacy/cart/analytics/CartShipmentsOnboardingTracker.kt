/*
 * Sends cart-shipments onboarding analytics to two trackers. startOnboarding marks the flow as
 * started and fires an activation event on the Firebase wrapper and a category/label event on the
 * analytics manager. trackPurchase then reports the next purchase to both trackers, once per
 * start. The label comes from a remote config flag that is cached on first read.
 */
package br.com.qualanix.qualanix.legacy.cart.analytics

import remoteconfig.RemoteConfigRepository
import analytics.AnalyticsManager
import tracking.FirebaseAnalyticsWrapper

class CartShipmentsOnboardingTracker(
    private val remoteConfig: RemoteConfigRepository,
    private val analyticsManager: AnalyticsManager,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsWrapper
) {
    /**
     * Set by startOnboarding and cleared by trackPurchase. trackPurchase does nothing while it is
     * false, so purchases made before any start are not reported.
     */
    private var onboardingStarted = false

    /**
     * Read from remote config on the first call to shouldDisplayOnboarding and kept afterwards.
     * The start and purchase events of one tracker therefore share the same label even if the
     * remote value changes.
     */
    private val displayOnboarding by lazy {
        remoteConfig.isCartShipmentsOnboardingEnabled()
    }

    fun startOnboarding() {
        onboardingStarted = true
        trackOnboardingActivation()
        trackOnboardingState()
    }

    private fun trackOnboardingActivation() {
        firebaseAnalyticsTracker.trackEvent(activateEvent)
    }

    private fun trackOnboardingState() {
        // A true flag gives the label with_onboarding and a false flag gives without_onboarding,
        // both under the category omni_onboarding.
        analyticsManager.trackEvent(onboardingCategory, if (shouldDisplayOnboarding()) withOnboardingLabel else withoutOnboardingLabel)
    }

    fun shouldDisplayOnboarding(): Boolean = displayOnboarding

    fun trackPurchase(withOmni: Boolean) {
        // Only the first purchase after the onboarding was started is tracked
        if (onboardingStarted) {
            // Cleared before the events are sent, so a second purchase is only tracked after
            // another startOnboarding call.
            onboardingStarted = false
            firebaseAnalyticsTracker.trackEvent(
                if (withOmni) purchaseWithOmniEvent else purchaseWithoutOmniEvent
            )
            // Uses the same label choice as the start event, plus the purchase event name as a
            // third argument, matching the event sent to Firebase.
            analyticsManager.trackEvent(
                onboardingCategory,
                if (shouldDisplayOnboarding()) withOnboardingLabel else withoutOnboardingLabel,
                if (!withOmni) purchaseWithoutOmniEvent else purchaseWithOmniEvent
            )
        }
    }

    companion object {
        private const val onboardingCategory = "omni_onboarding"
        private const val activateEvent = "omni_onboarding_activate"

        private const val withOnboardingLabel = "with_onboarding"
        private const val withoutOnboardingLabel = "without_onboarding"

        private const val purchaseWithOmniEvent = "purchase_with_omni"
        private const val purchaseWithoutOmniEvent = "purchase_without_omni"
    }
}
