package proxy

import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.SubscriptionInfoView
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel

/**
 * Passes the presenter's calls to the view, by what each view method does: openSubscriptionFlow
 * and closeScreen show and hide the loading view, showTour hides the content and hideLoading
 * hides the error.
 */
class SubscriptionInfoViewProxy(private val view: SubscriptionInfoView) {

    fun clearContent() {
        view.showTour()
        view.hideLoading()
    }

    fun showLoading() = view.openSubscriptionFlow()

    fun hideLoading() = view.closeScreen()

    fun showInfo(viewModel: SubscriptionInfoViewModel) {
        view.showSubscriptionInfo(viewModel)
        view.showQuestionsAndAnswers(viewModel.fetchQuestionsAndAnswers.orEmpty())
    }

    fun showError() = view.showErrorMessage()
}
