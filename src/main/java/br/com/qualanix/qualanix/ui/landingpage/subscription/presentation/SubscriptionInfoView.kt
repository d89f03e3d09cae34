/*
 * Contract that a subscription info screen implements so a presenter can drive it: loading state,
 * errors, content, questions and answers, the tour, and moving on to subscription or closing.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation

import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel

interface SubscriptionInfoView {
    fun showLoading()
    fun hideLoading()
    fun showErrorMessage()
    fun showQuestionsAndAnswers(viewModelList: List<QuestionsAndAnswersViewModel>)
    fun openSubscriptionFlow()
    fun closeScreen()
    fun showSubscriptionInfo(viewModel: SubscriptionInfoViewModel)
    fun showTour()
}
