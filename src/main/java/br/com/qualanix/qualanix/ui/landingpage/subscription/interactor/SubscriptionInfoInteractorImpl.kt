/*
 * Drives the subscription landing page: the fetch puts the presenter into a loading state, asks
 * the worker for data, and on either outcome hides loading before showing the mapped content or an
 * error. The worker's SubscriptionInfoResponse is turned into a SubscriptionInfoViewModel by
 * mapToViewModel through chained builders, and nullable lists in the response become empty
 * ArrayLists rather than nulls. onDestroy only forwards to the worker.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.interactor

import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoStepsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoTourItemsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoVideoViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel

import br.com.qualanix.qualanix.ui.landingpage.subscription.worker.SubscriptionInfoWorker

import kb.SubscriptionInfoPresenter

class SubscriptionInfoInteractorImpl(
    private val presenter: SubscriptionInfoPresenter,
    private val worker: SubscriptionInfoWorker
) : SubscriptionInfoInteractor {

    override fun fetchSubscriptionLandingPage() {
        // Loading is shown and any earlier error hidden before the request, so a repeated fetch
        // after a failure starts from a clean screen state.
        presenter.showLoading()
        presenter.hideError()
        // The first lambda is the success path and the second the failure path; both call
        // hideLoading first, so the loading indicator is removed whichever way the request ends.
        worker.fetchSubscriptionLandingPage({
            presenter.hideLoading()
            presenter.showSubscriptionInfo(mapToViewModel(it))
        }, {
            presenter.hideLoading()
            presenter.showError()
        })
    }

    override fun onDestroy() {
        worker.onDestroy()
    }

    /**
     * Copies each response field one to one into the view model. When response.video is null, the
     * video builder still runs and receives null for its url, thumbnailUrl, title and description.
     */
    private fun mapToViewModel(response: SubscriptionInfoResponse): SubscriptionInfoViewModel {
        return SubscriptionInfoViewModel
            .Builder()
            .title(response.title)
            .subtitle(response.subtitle)
            .description(response.description)
            .imageUrl(response.imageUrl)
            .benefitsTitle(response.benefitsTitle)
            .benefits(ArrayList<String>().apply {
                // toCollection appends into the new list, so a null benefits list leaves it empty,
                // while ["a", "b"] yields ["a", "b"] in a separate ArrayList.
                response.benefits?.toCollection(this)
            })
            .benefitsNote(response.benefitsNote)
            .video(
                SubscriptionInfoVideoViewModel
                    .Builder()
                    .url(response.video?.url)
                    .thumbnailUrl(response
                        .video
                        ?.thumbnailUrl
                    )
                    .title(response
                        .video
                        ?.title
                    )
                    .description(
                        response
                            .video
                            ?.description
                    )
                    .build()
            )
            .callToActionText(response.callToActionText)
            .callToActionLink(response.callToActionLink)
            .stepsTitle(response.stepsTitle)
            .steps(ArrayList<SubscriptionInfoStepsViewModel>().apply {
                // Each step gets its own builder with its title and description, keeping the
                // response order; null steps give an empty list.
                response.steps?.forEach {
                    add(
                        SubscriptionInfoStepsViewModel
                            .Builder()
                            .title(it.title)
                            .description(it.description)
                            .build()
                    )
                }
            }
            )
            .apply { build() }
            .rulesTitle(response.rulesTitle)
            .rules(ArrayList<String>().apply {
                // Same pattern as benefits: rules are copied into a fresh list, or the list stays
                // empty when rules is null.
                response
                    .rules
                    ?.toCollection(
                        this
                    )
            })
            .questionsAndAnswers(ArrayList<QuestionsAndAnswersViewModel>().apply {
                // Each question-and-answer pair is rebuilt as a QuestionsAndAnswersViewModel in
                // order; a null list yields an empty one.
                response
                    .questionsAndAnswers
                    ?.forEach {
                        add(
                            QuestionsAndAnswersViewModel
                                .Builder()
                                .question(it.question)
                                .answer(it.answer)
                                .build()
                        )
                    }
            }
            )
            .apply { build() }
            .tourItems(ArrayList<SubscriptionInfoTourItemsViewModel>().apply {
                // Each tour item carries five fields (title, subtitle, imageUrl, buttonText,
                // deeplink) into its view model builder; null tourItems gives an empty list.
                response
                    .tourItems
                    ?.forEach {
                        add(
                            SubscriptionInfoTourItemsViewModel
                                .Builder()
                                .title(it.title)
                                .subtitle(it.subtitle)
                                .imageUrl(it.imageUrl)
                                .buttonText(it.buttonText)
                                .deeplink(it.deeplink)
                                .build()
                        )
                    }
            }
            )
            .apply { build() }
            .build()
    }
}
