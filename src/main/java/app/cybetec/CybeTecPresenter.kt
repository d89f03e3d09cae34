package app.cybetec

import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecViewModel

/**
 * View-state contract for the mini hub. Each call maps to one or more CybeTecView calls in the
 * implementation.
 */
interface CybeTecPresenter {
    fun showLoadingState()
    fun hideLoadingState()
    fun showDefaultState()
    fun showEmptyState()
    fun showCybeTec(viewModel: CybeTecViewModel)
    fun showAvailabilityMessage(viewModel: CybeTecAvailabilityMessageViewModel)
    fun showTryAgain()
    fun hideTryAgain()
    fun showRetry()
    fun showAvailabilityError(viewModel: CybeTecAvailabilityMessageViewModel)
}
