package presenter

import br.com.qualanix.qualanix.ui.about.presentation.AboutView
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel

/**
 * Turns the presenter's calls into the about screen's: the screen shows its loading view in
 * showEmptyState, hides it in showErrorState, and hides its error view in showLoading.
 */
class CompanyViewBridge(private val view: AboutView) {

    fun showLoading() = view.showEmptyState()

    fun hideLoading() = view.showErrorState()

    fun hideContent() = view.showLoading()

    fun showItems(items: List<AboutCompanyViewModel>) = view.showCompanies(items)

    fun showError() = view.showError()
}
