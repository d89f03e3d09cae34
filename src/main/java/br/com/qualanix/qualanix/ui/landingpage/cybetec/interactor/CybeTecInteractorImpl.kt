/*
 * Runs a landing page screen by turning requests into presenter calls. Each public fetch first
 * puts the presenter into a loading state, then asks the worker for data through callbacks, and
 * every callback clears that loading state before handing the presenter a view model or an error.
 * The landing page response is mapped into a nested view model through builders: missing sections
 * become null fields and missing lists become empty lists. The availability form sends the user's
 * email and zip code together with a fixed product id. Success and already-subscribed replies
 * carry a message that is mapped the same way and differ only in which presenter method shows it.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.interactor

import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityFormResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityFormUserResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecBuyNowViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecComingSoonViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecDescriptionsViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFaqViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterContactUsViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterDoubtsViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterSupportViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecHeaderViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.worker.CybeTecWorker
import presenter.MiniHubPresenter

/**
 * Keeps no state of its own beyond the injected presenter and worker, so it can take calls in any
 * order; results arrive only through the worker's callbacks.
 */
class CybeTecInteractorImpl constructor(
    private val presenter: MiniHubPresenter,
    private val worker: CybeTecWorker
) : CybeTecInteractor {

    /**
     * Both callbacks call hideLoading first, so the loader set up below is cleared whether the
     * request succeeds or fails.
     */
    override fun fetchCybeTecLandingPage() {
        presenter.showLoading()
        // Content stays hidden while the request runs; neither callback calls a method that shows
        // it again, so after this call it becomes visible only through what showCybeTec or
        // showError do.
        presenter.hideContent()

        worker.fetchCybeTecLandingPage(
            onSuccess = { response ->
                presenter.hideLoading()
                presenter.showCybeTec(buildCybeTec(response))
            },
            onError = {
                presenter.hideLoading()
                presenter.showError()
            }
        )
    }

    override fun fetchAvailabilityForm(email: String, zipCode: String) {
        presenter.showLoading()
        // Two loaders are turned on, a general one and one for the availability form. Each of the
        // three callbacks below clears both, so a new outcome branch must do the same or one
        // loader would stay visible.
        presenter.showAvailabilityLoading()

        // The form fields are passed by position in the order email, product id, zip code.
        // Swapping email and zipCode would still compile, because both are strings, but would send
        // the values in the wrong fields.
        val request = CybeTecAvailabilityFormUserResponse(
                CybeTecAvailabilityFormResponse(
                        email,
                        PRODUCT_ID,
                        zipCode
                )
        )

        // The outcomes split three ways. A subscribed user gets the server's message through
        // showAvailabilityError, while onError gets no payload and falls back to showGenericError.
        worker.submitAvailabilityForm(
            request = request,
            onSuccess = { response ->
                presenter.hideLoading()
                presenter.hideAvailabilityLoading()
                presenter.showAvailabilityMessage(buildAvailabilityMessage(response))
            },
            onAlreadySubscribed = { response ->
                presenter.hideLoading()
                presenter.hideAvailabilityLoading()
                presenter.showAvailabilityError(buildAvailabilityMessage(response))
            },
            onError = {
                presenter.hideLoading()
                presenter.hideAvailabilityLoading()
                presenter.showGenericError()
            }
        )
    }

    override fun onDestroy() {
        // Only forwards the call; what happens to requests still in flight is up to the worker.
        worker.onDestroy()
    }

    /**
     * Every field is read with safe calls, so a missing section never throws. For example, a null
     * header gives a header built from setTitle(null), setSubTitle(null) and setImage(null). The
     * footer nests three more builders for contact us, doubts and support, each fed in the same
     * null-tolerant way.
     */
    private fun buildCybeTec(response: CybeTecResponse) =
        CybeTecViewModel.CybeTecViewModelBuilder()
            .setHeader(
                CybeTecHeaderViewModel.CybeTecHeaderViewModelBuilder()
                    .setTitle(response.header?.title)
                    .setSubTitle(response.header?.subTitle)
                    .setImage(response.header?.image)
                    .build()
            )
            .setDescriptions(response.descriptions?.map {
                // Each description entry becomes one view model, in the same order. A response
                // with two descriptions yields two, and a null list yields an empty list through
                // orEmpty.
                CybeTecDescriptionsViewModel.CybeTecDescriptionsViewModelBuilder()
                    .setTitle(it.title)
                    .setDescription(it.description)
                    .setImage(it.image)
                    .build()
            }.orEmpty())
            .setAvailability(
                CybeTecAvailabilityViewModel.CybeTecAvailabilityViewModelBuilder()
                    .setTitle(response.availability?.title)
                    .setDescription(response.availability?.description)
                    .setFormTitle(response.availability?.formTitle)
                    .setFormPlaceholder(response.availability?.formPlaceholder)
                    .setFormButton(response.availability?.formButton)
                    .setMessageError(response.availability?.messageError)
                    .setMessageSuccess(response.availability?.messageSuccess)
                    .build()
            )
            .setComingSoon(
                CybeTecComingSoonViewModel.CybeTecComingSoonViewModelBuilder()
                    .setTitle(response.comingSoon?.title)
                    .setDescription(response.comingSoon?.description)
                    .setPrice(response.comingSoon?.price)
                    .setCoupon(response.comingSoon?.coupon)
                    .setRealPrice(response.comingSoon?.realPrice)
                    .buildDiscountTag(response.comingSoon?.discountTag)
                    .build()
            )
            .setFaq(
                CybeTecFaqViewModel.CybeTecFaqViewModelBuilder()
                    .setTitle(response.faq?.title)
                    .setQuestions(response.faq?.questions?.map {
                        // The questions become an empty list when either faq or its questions list
                        // is null. Otherwise each entry maps one-to-one to a question and answer
                        // pair.
                        QuestionsAndAnswersViewModel.Builder()
                            .question(it.question)
                            .answer(it.answer)
                            .build()
                    }.orEmpty())
                    .build()
            )
            .setBuyNow(
                CybeTecBuyNowViewModel.CybeTecBuyNowViewModelBuilder()
                    .setTitle(response.buyNow?.title)
                    .setDescription(response.buyNow?.description)
                    .build()
            )
            .setFooter(
                CybeTecFooterViewModel.CybeTecFooterViewModelBuilder()
                    .setContactUs(CybeTecFooterContactUsViewModel.CybeTecFooterContactUsViewModelBuilder()
                        .setTitle(response.footer?.contactUs?.title)
                        .setDescription(response.footer?.contactUs?.description)
                        .build())
                    .setDoubts(CybeTecFooterDoubtsViewModel.CybeTecFooterDoubtsViewModelBuilder()
                        .setTitle(response.footer?.doubts?.title)
                        .setDescription(response.footer?.doubts?.description)
                        .setDoubts(response.footer?.doubts?.doubts)
                        .setExample(response.footer?.doubts?.example)
                        .build())
                    .setSupport(CybeTecFooterSupportViewModel.CybeTecFooterSupportViewModelBuilder()
                        .setTitle(response.footer?.support?.title)
                        .setDescription(response.footer?.support?.description)
                        .build())
                    .build()
            )
            .build()

    /**
     * Copies only the message text. It serves both the success and the already-subscribed paths,
     * so changing it affects both.
     */
    private fun buildAvailabilityMessage(response: CybeTecAvailabilityMessageResponse) =
        CybeTecAvailabilityMessageViewModel.CybeTecAvailabilityMessageViewModelBuilder()
            .setMessage(response.message)
            .build()

    companion object {
        // Sent unchanged with every availability request, so all form submissions from this
        // interactor go under the same product id.
        private const val PRODUCT_ID = "prime_delivery_method"
    }
}
