/*
 * Lets a presenter drive the about screen, showing a company list or one of its loading, empty,
 * network-error and error displays.
 */
package br.com.qualanix.qualanix.ui.about.presentation

import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel

interface AboutView {

    /**
     * The list may be null.
     */
    fun showCompanies(it: List<AboutCompanyViewModel>?)

    fun showNetworkError()

    fun showLoading()

    fun showError()

    fun showEmptyState()

    fun showErrorState()


}
