/*
 * Turns each presenter call into one or more CybeTecView calls and keeps no state besides the view
 * it was given. showCybeTec shows progress first and then passes each part of the view model to
 * the view in a fixed order, from header to footer. Availability messages go to the deep-link
 * error view, while availability errors open an error dialog. The try-again pair only shows and
 * hides the skeleton.
 */
package app.cybetec

import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.CybeTecView
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecViewModel

class CybeTecPresenterImpl(
    private val view: CybeTecView
) : CybeTecPresenter {

    override fun showLoadingState() {
        view.showLoadingDialog()
    }

    override fun hideLoadingState() {
        view.hideDialog()
    }

    override fun showDefaultState() {
        view.hideErrorView()
    }

    override fun showEmptyState() {
        // An empty result hides progress before it shows the error view.
        view.hideProgress()
        view.showError()
    }

    override fun showCybeTec(viewModel: CybeTecViewModel) {
        view.showProgress()
        view.showHeader(viewModel.header)
        view.showDescriptions(viewModel.descriptions)
        view.showAvailability(viewModel.availability)
        view.showComingSoon(viewModel.comingSoon)
        view.showFaq(viewModel.faqs)
        view.showBuyNow(viewModel.button)
        view.showFooter(viewModel.footer)
    }

    override fun showAvailabilityMessage(viewModel: CybeTecAvailabilityMessageViewModel) {
        viewModel.message.let {
            view.showDeepLinkError(it)
        }
    }

    override fun showTryAgain() {
        view.showSkeleton()
    }

    override fun hideTryAgain() {
        view.hideSkeleton()
    }

    override fun showRetry() {
        view.showGenericError()
    }

    override fun showAvailabilityError(viewModel: CybeTecAvailabilityMessageViewModel) {
        // This is the same message as in showAvailabilityMessage, but it is shown in a dialog.
        viewModel.message.let {
            view.showErrorDialog(it)
        }
    }
}
