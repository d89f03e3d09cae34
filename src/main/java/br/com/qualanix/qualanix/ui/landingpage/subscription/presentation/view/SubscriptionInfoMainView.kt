/*
 * Renders a subscription info screen inside a ConstraintLayout whose content is inflated from the
 * binding. Init builds a presenter that reaches this view through a proxy and uses an interactor
 * built on the injected repository; the owner must call onStart to trigger loadInfo and onDestroy
 * to cancel it, release the video player and stop the text carousel. The presenter then drives the
 * screen through the SubscriptionInfoView callbacks. The main one, showSubscriptionInfo, fills the
 * texts and images, posts an auto-scrolling text carousel on a Handler, attaches a listener that
 * cues a YouTube video, builds numbered step rows and, when images exist, a tutorial pager with
 * its indicator.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.SubscriptionInfoTourActivity
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.SubscriptionInfoView
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoStepsViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoVideoViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoViewModel
import carousel.CarouselAutoScroller
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.ui.binding.VideoDetailBinding
import subscription.presenter.SubscriptionInfoPresenter as SubscriptionInfoInteractor
import app.theme.CrashReporter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.subscription.Disposable
import app.subscription.SubscriptionInfoPresenter
import proxy.SubscriptionInfoViewProxy
import repository.CartRepository

class SubscriptionInfoMainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), SubscriptionInfoView, KoinComponent {

    /**
     * Koin resolves this lazily, and the first read happens in init when the presenter is built,
     * so Koin must already be started when this view is inflated.
     */
    private val duckService: CartRepository by inject()

    private var presenter: Disposable? = null

    private val binding: VideoDetailBinding

    /**
     * Both stay null until the first showSubscriptionInfo call, so before that onDestroy has no
     * carousel to clear.
     */
    private var autoScrollTask: CarouselAutoScroller? = null
    private var handler: Handler? = null

    init {

        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as children of this ConstraintLayout.
        binding = VideoDetailBinding.inflate(inflater, this, true)

        presenter = SubscriptionInfoPresenter(SubscriptionInfoViewProxy(this), SubscriptionInfoInteractor(duckService))
    }

    private fun renderSteps(models: List<SubscriptionInfoStepsViewModel>?) {
        val inflater = LayoutInflater.from(context)

        // Clearing first keeps a repeated call from stacking a second set of rows; a null list
        // leaves the container empty.
        binding.contentLayout.removeAllViews()

        models?.forEachIndexed { index, subscriptionInfoStepsViewModel ->
            val item = index + 1

            val view = inflater.inflate(AppResources.StringIds.itemSubscriptionStep, binding.contentLayout, false)

            val numberView = view.findViewById<QualaNixFontTextView>(AppResources.IdIds.stepNumber)
            val imageView = view.findViewById<QualaNixImageView>(AppResources.IdIds.stepImage)
            val descriptionView = view.findViewById<QualaNixFontTextView>(AppResources.IdIds.stepDescription)

            numberView.text = String.format(BrazilLocale.BRAZIL_LOCALE, "%d.", item)
            // The step image URL is read from the model's title field, while the description text
            // comes from description.
            imageView.loadUrlWithPlaceholders(subscriptionInfoStepsViewModel.title, 0, 0)

            descriptionView.text = subscriptionInfoStepsViewModel.description

            binding.contentLayout.addView(view)
        }
    }


    private fun loadVideo(model: SubscriptionInfoVideoViewModel?) {
        try {
            val videoId = model?.content

            // The player is shown only for non-null content, and the listener cues the video once
            // the player is ready, without starting playback.
            videoId?.let {
                binding.videoPlayer.visibility = View.VISIBLE

                binding.videoPlayer.addYouTubePlayerListener(VideoCueListener(videoId))

            }
        } catch (error: Exception) {
            // Any exception here hides the player and is reported, instead of breaking the rest of
            // the render.
            binding.videoPlayer.visibility = View.GONE
            CrashReporter.report(error)
        }
    }

    private fun onRetryClicked() {
        // Retry repeats the same load that onStart triggers.
        presenter?.loadInfo()
    }

    private fun openTour(model: SubscriptionInfoViewModel, v: View) {
        context.startActivity(SubscriptionInfoTourActivity.createIntent(context, model))
    }


    fun onStart() {
        presenter?.loadInfo()
    }

    fun onDestroy() {
        presenter?.cancelLoad()
        binding.videoPlayer.release()

        // Only the most recent scroller on the most recent handler is removed here, because
        // earlier ones were already cleared in showSubscriptionInfo.
        handler?.let {

            autoScrollTask?.let { task -> it.removeCallbacks(task) }

        }

    }

    override fun showLoading() {
        binding.scrollView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.errorView.setVisible(false)
    }

    override fun showErrorMessage() {
        binding.errorView.setVisible(true)
        // Each time the error view appears, its button is wired to reload through onRetryClicked.
        binding.errorView.setButtonListener { onRetryClicked() }
    }

    override fun showQuestionsAndAnswers(questionsAndAnswersList: List<QuestionsAndAnswersViewModel>) {
        binding.faqView.setQuestions(questionsAndAnswersList)
    }

    override fun openSubscriptionFlow() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun showTour() {
        binding.scrollView.visibility = View.GONE
    }

    override fun closeScreen() {
        binding.loadingView.visibility = View.GONE

    }

    override fun showSubscriptionInfo(model: SubscriptionInfoViewModel) {
        model?.let {

            binding.scrollView.visibility = View.VISIBLE

            binding.descriptionText.text = it.fetchHeaderTitle
            binding.bodyText.text = it.fetchHeaderDescription
            binding.titleText.text = it.fetchHeaderButtonText
            // The click hands this same model to the tour activity's intent.
            binding.titleText.setOnClickListener { view -> openTour(it, view) }
            binding.logoImage.loadUrlWithPlaceholderOnly(it.fetchHeaderImage, 0)

            binding.oldPriceText.text = it.fetchFeatureTitle
            // A new handler and a new scroller are created on every call. Only the latest pair is
            // kept for onDestroy, so the earlier scroller is removed first.
            autoScrollTask?.let { task -> handler?.removeCallbacks(task) }
            // Handler() binds to the calling thread's Looper, so this method has to run on a
            // thread that has one, such as the main thread.
            handler = Handler()
            autoScrollTask =
                CarouselAutoScroller(handler!!, binding.subtitleText, it.fetchFeatureDescriptions)
            autoScrollTask!!.setTimings(2500, 2500)
            if (handler != null) {
                // The first tick is posted on the UI thread through the same handler that the
                // scroller was given and that onDestroy clears.
                handler!!.post(autoScrollTask!!)
            }

            binding.bannerImage.loadUrlWithPlaceholderOnly(it.fetchFeatureImage, 0)

            loadVideo(it.fetchVideo)

            binding.priceText.text = it.fetchDetailTitle
            binding.headerText.text = it.fetchDetailDescription

            binding.ratingText.text = it.fetchStepsTitle
            renderSteps(it.fetchFirstSteps)

            // The footer and the pager become visible only when their data is present; otherwise
            // they keep the visibility the layout gives them.
            it.fetchTutorialTitle?.let { tutorialTitle ->
                binding.footerText.apply {
                    text = tutorialTitle
                    visibility = View.VISIBLE
                }
            }

            it.fetchTutorialImages?.let { tutorialImages ->
                if (tutorialImages.isNotEmpty()) {
                    val adapter = ImagePagerAdapter(tutorialImages)
                    binding.pager.apply {
                        visibility = View.VISIBLE
                        setAdapter(adapter)
                    }

                    binding.pageIndicator.apply {
                        visibility = View.VISIBLE
                        // The indicator is set up after setAdapter, so it reads a pager that
                        // already has its pages.
                        setupFromPager(binding.pager)
                    }
                }
            }
        }
    }

    /**
     * Holds the id and cues it only in onReady, because the player cannot take commands before it
     * reports ready.
     */
    private class VideoCueListener(private val videoId: String) : AbstractYouTubePlayerListener() {

        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)

            youTubePlayer.cueVideo(videoId, 0.0f)
        }
    }
}
