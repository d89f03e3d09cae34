/*
 * Runs the about-company load through the worker and switches the presenter between loading,
 * content and error states around it. Each response item becomes a view model, and onDestroy is
 * passed on to the worker.
 */
package br.com.qualanix.qualanix.ui.about.interactor

import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutItemResponse
import br.com.qualanix.qualanix.ui.about.worker.AboutCompanyWorker
import presenter.AboutCompanyPresenter

class AboutCompanyInteractorImpl(private val presenter: AboutCompanyPresenter,
                                 private val worker: AboutCompanyWorker) : AboutCompanyInteractor {

    override fun showAboutItems() {
        // Loading is shown and content hidden before the load starts, and both callbacks hide
        // loading again, so it ends on success or error.
        presenter.showLoading()
        presenter.hideContent()

        worker.load(
                onSuccess = { items ->
                    presenter.hideLoading()
                    presenter.showItems(toViewModels(items))
                },
                onError = {
                    presenter.hideLoading()
                    presenter.showError()
                }
        )
    }

    /**
     * Builds one view model per response, in the same order, from only its title and description;
     * an empty list gives an empty list.
     */
    private fun toViewModels(items: List<AboutItemResponse>) : List<AboutCompanyViewModel> {
        val models = mutableListOf<AboutCompanyViewModel>()

        items.forEach { response ->
            models.add(
                    AboutCompanyViewModel.Builder()
                            .title(response.title)
                            .description(response.description)
                            .build()
            )
        }

        return models
    }

    override fun onDestroy() = worker.onDestroy()
}
