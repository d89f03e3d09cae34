/*
 * Turns contract calls into worker requests and presenter updates. showContent fetches the landing
 * page, maps the response through toCybeTecViewModel into a tree of builder-made view models and
 * hands it to the presenter. submitAvailabilityForm wraps email and zip code into a request and
 * routes each of its three outcomes to a message, an error or a retry prompt. Each request shows
 * an indicator before the worker call and hides it first in every callback.
 */
package cybetec

import app.cybetec.CybeTecPresenter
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
import br.com.qualanix.qualanix.ui.landingpage.cybetec.worker.CybeTecWorkerImpl

class CybeTecPresenterImpl(private val presenter: CybeTecPresenter, private val worker: CybeTecWorkerImpl) : CybeTecContract {

    override fun showLoading() {
        // Delegates only to the worker's onDestroy; no presenter state changes here.
        worker.onDestroy()
    }

    override fun showContent() {
        presenter.showDefaultState()
        // The try-again indicator is shown before the fetch and hidden in both callbacks below.
        presenter.showTryAgain()
        // The first lambda receives the CybeTecResponse on success; the trailing lambda handles
        // failure.
        worker.fetchCybeTecLandingPage({ success ->
            presenter.hideTryAgain()
            presenter.showCybeTec(toCybeTecViewModel(success))
        }) {
            presenter.hideTryAgain()
            // Failure shows the empty state, not an error message.
            presenter.showEmptyState()
        }
    }

    override fun submitAvailabilityForm(email: String, zipCode: String) {
        presenter.showDefaultState()
        presenter.showLoadingState()
        // The delivery method is always the literal "prime_delivery_method"; only email and zip
        // code come from the caller.
        val availability = CybeTecAvailabilityFormUserResponse(
            CybeTecAvailabilityFormResponse(
                email,
                "prime_delivery_method",
                zipCode
            )
        )
        // Both success branches map the response the same way: onSuccessOff goes to
        // showAvailabilityError, onSuccessOn to showAvailabilityMessage.
        worker.sendFormLandingPageAvailability(availability, onSuccessOff = { pendingEmailInformation ->
            presenter.hideLoadingState()
            presenter.showAvailabilityError(toAvailabilityMessageViewModel(pendingEmailInformation))
        }, onSuccessOn = { pendingEmailInformation ->
            presenter.hideLoadingState()
            presenter.showAvailabilityMessage(toAvailabilityMessageViewModel(pendingEmailInformation))
        }) {
            // The trailing failure lambda also clears loading before offering a retry.
            presenter.hideLoadingState()
            presenter.showRetry()
        }
    }

    /**
     * Copies only the message text into the view model.
     */
    private fun toAvailabilityMessageViewModel(messageResponse: CybeTecAvailabilityMessageResponse): CybeTecAvailabilityMessageViewModel {
        return CybeTecAvailabilityMessageViewModel.CybeTecAvailabilityMessageViewModelBuilder()
            .setMessage(messageResponse.message)
            .build()
    }

    /**
     * Every section is built even when its part of the response is null: safe calls pass null into
     * each setter, so a null header still yields a header view model whose title, subtitle and
     * image are null.
     */
    private fun toCybeTecViewModel(response: CybeTecResponse): CybeTecViewModel {
        val builder = CybeTecViewModel.Builder()
        val headerViewModel = CybeTecHeaderViewModel.CybeTecHeaderViewModelBuilder()
            .setTitle(response.header?.title)
            .setSubtitle(response.header?.subtitle)
            .setImage(response.header?.image)
            .build()
        builder.setHeader(headerViewModel)
        val descriptionListViewModel: MutableList<CybeTecDescriptionsViewModel> = ArrayList()
        // A null descriptions list skips the loop and leaves an empty list; otherwise order is
        // kept.
        response.descriptions?.forEach { hubDescriptionResponse ->
            val viewModel: CybeTecDescriptionsViewModel = CybeTecDescriptionsViewModel.Builder()
                .setTitle(hubDescriptionResponse.title)
                .setImage(hubDescriptionResponse.image)
                .setDescription(hubDescriptionResponse.description)
                .build()
            descriptionListViewModel.add(viewModel)
        }
        builder.setDescriptions(descriptionListViewModel)
        val availabilityViewModel: CybeTecAvailabilityViewModel = CybeTecAvailabilityViewModel.CybeTecAvailabilityViewModelBuilder()
            .setImage(response.availability?.image)
            .setTitle(response.availability?.title)
            .setDescription(response.availability?.description)
            .setPlaceHolderEmail(response.availability?.placeHolderEmail)
            .setPlaceHolderCep(response.availability?.placeHolderCep)
            .setButtonText(response.availability?.buttonText)
            .setBottomDescription(response.availability?.bottomDescription)
            .build()
        builder.setAvailability(availabilityViewModel)
        val comingSoonViewModel: CybeTecComingSoonViewModel = CybeTecComingSoonViewModel.Builder()
            .setBackground(response.comingSoon?.background)
            .setNotificationTrackingImage(response.comingSoon?.notificationImage)
            .setPhoneTrackingImage(response.comingSoon?.phoneImage)
            .setTitle(response.comingSoon?.title)
            .setSubtitle(response.comingSoon?.subtitle)
            .setDescription(response.comingSoon?.description)
            .build()
        builder.setComingSoon(comingSoonViewModel)
        val faqViewModelList: MutableList<QuestionsAndAnswersViewModel> = ArrayList()
        // A null faq or items skips the loop, so the FAQ view model is still built with an empty
        // item list.
        response.faq?.items?.forEach { item ->
            item.let {
                faqViewModelList.add(
                    QuestionsAndAnswersViewModel.Builder()
                        .setTitle(item.title)
                        .setContent(item.content)
                        .build()
                )
            }
        }
        val faqViewModel: CybeTecFaqViewModel = CybeTecFaqViewModel.Builder()
            .setTitle(response.faq?.title)
            .setItems(faqViewModelList)
            .build()
        builder.setFaq(faqViewModel)
        val buyNowViewModel: CybeTecBuyNowViewModel = CybeTecBuyNowViewModel.Builder()
            .setTitle(response.buyNow?.title)
            .setDeeplink(response.buyNow?.deeplink)
            .build()
        builder.setBuyNow(buyNowViewModel)
        // The footer's three sub-models are built first and then combined; contact us reads from
        // footer.button.
        val contactUsViewModel: CybeTecFooterContactUsViewModel = CybeTecFooterContactUsViewModel.Builder()
            .setTitle(response.footer?.button?.title)
            .setHtml(response.footer?.button?.html)
            .build()
        val doubtsViewModel: CybeTecFooterDoubtsViewModel = CybeTecFooterDoubtsViewModel.Builder()
            .setTitle(response.footer?.doubts?.title)
            .setSubtitle(response.footer?.doubts?.subtitle)
            .setDeeplink(response.footer?.doubts?.deeplink)
            .setImage(response.footer?.doubts?.image)
            .build()
        val supportViewModel: CybeTecFooterSupportViewModel = CybeTecFooterSupportViewModel.Builder()
            .setTitle(response.footer?.support?.title)
            .setImage(response.footer?.support?.image)
            .build()
        val footerViewModel: CybeTecFooterViewModel = CybeTecFooterViewModel.Builder()
            .setContactUs(contactUsViewModel)
            .setDoubts(doubtsViewModel)
            .setSupport(supportViewModel)
            .build()
        builder.setFooter(footerViewModel)
        // The header, descriptions, availability, coming soon, FAQ, buy now and footer sections
        // have all been set by this point.
        return builder.build()
    }
}
