/*
 * Declares the callbacks a subscriptions screen implements: showing the list, loading state,
 * generic and login errors, an info panel, and retry.
 */
package br.com.qualanix.qualanix.ui.subscription.list.presentation

import br.com.qualanix.qualanix.domain.pet.SubscriptionVO

interface SubscriptionsView {
    fun showSubscriptionsViewModel(viewModel: List<SubscriptionVO>)
    fun hideError()
    fun showError()
    fun hideContent()
    fun showLoading()
    fun hideLoading()
    fun showLoginError()
    fun hideLoginError()
    fun setInfoViewVisible(visible: Boolean)
    fun retry()
}
