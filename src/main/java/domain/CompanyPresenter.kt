package domain

import app.about.AboutDataSource
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse
import presenter.CompanyViewBridge

/**
 * Loads the company's about entries into the view, as the older AboutCompanyInteractorImpl did:
 * loading is shown and the error hidden before the request, and both outcomes hide loading again.
 */
class CompanyPresenter(
    private val view: CompanyViewBridge,
    private val dataSource: AboutDataSource
) : CompanyInteractor {

    override fun load() {
        view.showLoading()
        view.hideContent()

        dataSource.loadAboutItems(
            onSuccess = { items ->
                view.hideLoading()
                view.showItems(items.map(::toViewModel))
            },
            onError = {
                view.hideLoading()
                view.showError()
            }
        )
    }

    override fun destroy() = dataSource.clear()

    private fun toViewModel(response: AboutItemResponse) =
        AboutCompanyViewModel.Builder()
            .setTitle(response.title)
            .setText(response.text)
            .build()
}
