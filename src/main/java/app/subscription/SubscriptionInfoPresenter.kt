/*
 * Drives a subscription info screen. loadInfo clears the view proxy, shows a loader and asks the
 * worker for a SubscriptionInfoResponse. When the worker reports back, the presenter hides the
 * loader and shows either the mapped view model or an error. The mapping copies header, feature,
 * video, detail, step, tutorial, Q&A and tour fields into a SubscriptionInfoViewModel builder.
 * Each nullable response list becomes a fresh ArrayList, which is empty when the source list is
 * null. cancelLoad only asks the worker to clear.
 */
package app.subscription

import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoStepsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoTourItemsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoVideoViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel
import proxy.SubscriptionInfoViewProxy
import subscription.presenter.SubscriptionInfoView

class SubscriptionInfoPresenter(private val presenter: SubscriptionInfoViewProxy,
                                private val worker: SubscriptionInfoView) : Disposable {
    /**
     * Only the worker is cleared here; the proxy's loader and content are left as they are.
     */
    override fun cancelLoad() {
        worker.clear()
    }

    override fun loadInfo() {
        // Clearing old content and showing the loader before the request keeps an earlier result
        // from staying on screen while the new one loads.
        presenter.clearContent()
        presenter.showLoading()

        // The first lambda handles success and the trailing one handles failure; both hide the
        // loader first, so it is removed in either outcome.
        worker.loadSubscriptionInfo({ subscriptionInfoResponse: SubscriptionInfoResponse ->
            presenter.hideLoading()
            presenter.showInfo(toViewModel(subscriptionInfoResponse))
        }) {
            presenter.hideLoading()
            presenter.showError()
        }
    }

    private fun toViewModel(response: SubscriptionInfoResponse): SubscriptionInfoViewModel {
        val builder: SubscriptionInfoViewModel.SubscriptionInfoViewModelBuilder = SubscriptionInfoViewModel.SubscriptionInfoViewModelBuilder()
                .setHeaderTitle(response.headerTitle)
                .setHeaderDescription(response.headerDescription)
                .setHeaderButtonText(response.headerButtonText)
                .setHeaderImage(response.headerImage)
                .setFeatureTitle(response.featureTitle)
        // Copying into a new list gives the builder a non-null list: a null featureDescriptions
        // yields an empty list, and ["a", "b"] yields a two-element copy in the same order.
        val featureDescriptions: ArrayList<String> = ArrayList()
        val responseFeatureDescriptions = response.featureDescriptions
        if (responseFeatureDescriptions != null) for (featureDescription in responseFeatureDescriptions) featureDescriptions.add(featureDescription)
        // The video view model is built even when response.video is null; in that case the safe
        // calls pass null for all four of its fields.
        builder.setFeatureDescriptions(featureDescriptions).setFeatureImage(response.featureImage)
                .setVideo(SubscriptionInfoVideoViewModel.Builder()
                        .withUrl(response.video?.url)
                        .withImageUrl(response.video?.imageUrl)
                        .withContent(response.video?.content)
                        .withContentType(response.video?.contentType)
                        .build())
                .setDetailTitle(response.detailTitle)
                .setDetailDescription(response.detailDescription)
                .setStepsTitle(response.stepsTitle)
        // Steps keep their source order, with one view model built per response step; a null
        // firstSteps gives an empty list.
        val steps: ArrayList<SubscriptionInfoStepsViewModel> = ArrayList()
        val responseSteps = response.firstSteps
        if (responseSteps != null) {
            for (step in responseSteps) {
                val viewModel: SubscriptionInfoStepsViewModel = SubscriptionInfoStepsViewModel.Builder()
                        .withTitle(step.image)
                        .withDescription(step.text)
                        .build()
                steps.add(viewModel)
            }
        }
        builder.setFirstSteps(steps).build()
        builder.setTutorialTitle(response.tutorialTitle)
        // Tutorial image strings follow the same null-to-empty copy rule as the feature
        // descriptions.
        val tutorialImages: ArrayList<String> = ArrayList()
        val responseTutorialImages = response.tutorialImages
        if (responseTutorialImages != null) for (tutorialImage in responseTutorialImages) tutorialImages.add(tutorialImage)
        builder.setTutorialImages(tutorialImages)
        // Each question-and-answer entry keeps its title and content, and the entries stay in
        // response order.
        val questions: ArrayList<QuestionsAndAnswersViewModel> = ArrayList()
        val responseQuestions = response.questionsAndAnswers
        if (responseQuestions != null) {
            for (questionsAndAnswer in responseQuestions) {
                val question: QuestionsAndAnswersViewModel = QuestionsAndAnswersViewModel.Builder()
                        .setTitle(questionsAndAnswer.title)
                        .setContent(questionsAndAnswer.content)
                        .build()
                questions.add(question)
            }
        }
        builder.setQuestionsAndAnswers(questions).build()
        // Each tour item carries image, title, content, button text and button URL, and a null
        // tourItems gives an empty list.
        val tourItems: ArrayList<SubscriptionInfoTourItemsViewModel> = ArrayList()
        val responseTour = response.tourItems
        if (responseTour != null) {
            for (tour in responseTour) {
                val tourItem: SubscriptionInfoTourItemsViewModel.Builder = SubscriptionInfoTourItemsViewModel.Builder()
                        .withImage(tour.image)
                        .withTitle(tour.title)
                        .withContent(tour.content)
                        .withButtonText(tour.buttonText)
                        .withButtonUrl(tour.buttonUrl)
                tourItems.add(tourItem.build())
            }
        }
        builder.setTourItems(tourItems).build()
        // This final build() creates the returned model from every value set on the builder above.
        return builder.build()
    }
}
