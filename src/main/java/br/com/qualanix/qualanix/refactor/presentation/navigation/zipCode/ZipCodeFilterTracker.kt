/*
 * Turns filter state changes into analytics events and tracks two flags, whether the filter is
 * active and whether it has been shown as eligible. onFilterUpdated reads both from the model.
 * onFilterEdited and setActive react to user changes. Every event goes through track under one
 * category.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation.zipCode

import app.analytics.CheckoutAnalytics
import app.filter.ZipCodeFilterModel

/**
 * Sends the analytics events of the zip code range filter.
 */
class ZipCodeFilterTracker(private val analyticsManager: CheckoutAnalytics) {

    private var filterActive = false
    /**
     * Becomes true on the first enabled update and is never reset, so from then on edits send the
     * changed event.
     */
    private var shown = false

    companion object {
        private const val shipFromStoreCategory = "ship_from_store_filter"

        private const val defaultEvent = "filter_petshop_default"
        private const val eligibleEvent = "filter_petshop_eligible"
        private const val activeEvent = "filter_petshop_active"
        private const val changedEvent = "filter_petshop_changed"
        private const val triggeredEvent = "filter_petshop_triggered"
        private const val inactivatedEvent = "filter_petshop_inactivated"

        private const val notShownLabel = "Filtro por range de cep não exibido por falta de produtos que atendam o range"
        private const val viewedLabel = "Filtro por range de cep visualizado"
        private const val activatedLabel = "Filtro por range de cep ativado"
        private const val updatedLabel = "Filtro por range de cep atualizado"
        private const val triggeredLabel = "Filtro por range de cep acionado"
        private const val deactivatedLabel = "Filtro por range de cep desligado"
        private const val autoTriggeredLabel =
            "Filtro por range de cep acionado automaticamente após edição"
    }

    fun onFilterUpdated(zipCodeFilter: ZipCodeFilterModel) {
        filterActive = zipCodeFilter.active
        when {
            zipCodeFilter.enabled -> {
                track(eligibleEvent, viewedLabel)
                // Runs before shown is set. On a first enabled, active update this sends eligible
                // then active. A second such update also sends triggered with the automatic label.
                reportActive()
                shown = true
            }
            else -> track(defaultEvent, notShownLabel)
        }
    }

    fun onFilterEdited() {
        if (shown) track(changedEvent, updatedLabel)
        // Uses the active state from the last update or setActive call, not anything from the edit
        // itself.
        reportActive()
    }

    /**
     * Leaves shown unchanged, so a later edit or update can still report the filter as active.
     */
    fun setActive(active: Boolean) {
        filterActive = active
        when {
            active -> track(triggeredEvent, triggeredLabel)
            else -> track(inactivatedEvent, deactivatedLabel)
        }
    }

    private fun reportActive() {
        if (filterActive) {
            track(activeEvent, activatedLabel)
            if (shown) track(triggeredEvent, autoTriggeredLabel)
        }
    }

    private fun track(event: String, label: String) {
        analyticsManager.trackBannerTap(shipFromStoreCategory, event, label)
    }
}
