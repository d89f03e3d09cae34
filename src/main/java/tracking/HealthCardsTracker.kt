package tracking

import analytics.events.EventTracker

/**
 * What the health cards screen reports: retries, load errors, a card still being issued on screen,
 * the contract and invoice links and the copied card code.
 */
class HealthCardsTracker(private val tracker: EventTracker) {

    fun trackRetryClick() = tracker.track(PrimeEvent("click", "health-cards:retry"))

    fun trackError() = tracker.track(PrimeEvent("error", "health-cards:load"))

    fun trackInProgressView() = tracker.track(PrimeEvent("view", "health-cards:in-progress"))

    fun trackOpenContract() = tracker.track(PrimeEvent("click", "health-cards:contract"))

    fun trackOpenInvoice() = tracker.track(PrimeEvent("click", "health-cards:invoice"))

    fun trackCopyCode() = tracker.track(PrimeEvent("click", "health-cards:copy-code"))
}
