/*
 * Builds the mini hub landing page as the passive side of a presenter pair: once the view exists
 * it creates the presenter, and the presenter then fills the header, descriptions, availability
 * form, FAQ and footer through CybeTecView callbacks. The fragment owns three kinds of UI state:
 * skeleton, progress and error-view visibility; the loading dialog kept in a field; and confirm
 * dialogs that are shown and not kept. User actions go back to the presenter as form submits and
 * retries, or open deep links directly.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecBuyNowViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecComingSoonViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecDescriptionsViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFaqViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecFooterViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecHeaderViewModel
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view.CybeTecAvailabilityView
import br.com.qualanix.qualanix.utils.UiUtils
import app.ui.binding.CybeTecBinding as FragmentMiniHubLandingPageBinding
import design.ColorIds
import app.core.DialogUtils
import cybetec.CybeTecContract
import cybetec.CybeTecPresenterImpl
import org.koin.android.ext.android.inject
import api.AboutApi
import repository.CartRepository
import br.com.qualanix.qualanix.ui.landingpage.cybetec.worker.CybeTecWorkerImpl

/**
 * Screen for the mini hub landing page. It renders each section the presenter pushes through
 * CybeTecView, and a null section model leaves that part of the layout unchanged.
 */
class CybeTecFragment : AbstractFragment(),
    CybeTecView {

    /**
     * Koin resolves both services lazily, on first read, which happens inside initPresenter when
     * the worker is built.
     */
    private val firstService: CartRepository by inject()
    private val secondService: AboutApi by inject()

    private val binding by viewBinding(FragmentMiniHubLandingPageBinding::bind)

    /**
     * Null until onViewCreated, so every presenter?. call made earlier does nothing.
     */
    private var presenter: CybeTecContract? = null
    /**
     * Holds only the dialog from showLoadingDialog, which is what hideDialog dismisses.
     */
    private var dialog: AlertDialog? = null

    companion object {
        fun newInstance(): CybeTecFragment {
            return CybeTecFragment()
        }
    }

    override fun getToolbarMenuResId() = 0
    override fun getTitleResId() = R.string.mini_hub_title
    override fun getLayoutResId() = R.layout.fragment_mini_hub

    private fun initPresenter() {
        // The presenter reaches this fragment through app.cybetec.CybeTecPresenterImpl and uses a
        // worker built from the two injected services.
        presenter = CybeTecPresenterImpl(
            app.cybetec.CybeTecPresenterImpl(this),
            CybeTecWorkerImpl(firstService, secondService)
        ).apply {
            // This runs inside apply, before the result is assigned to presenter, so any callback
            // that runs synchronously during showContent still sees presenter as null.
            showContent()
        }
    }

    private fun setupToolbar() {
        binding.appBar.withTitleRes(R.string.mini_hub_bar_title)?.build()
    }

    /**
     * The deep-link error dialog uses this listener, so its only button leaves the page through a
     * deep link.
     */
    private val positiveListener: (DialogInterface, Int) -> Unit = { _, _ -> onPositiveClick() }
    /**
     * The error dialogs use this listener on their single positive button, which then only closes
     * the dialog.
     */
    private val negativeListener: (DialogInterface, Int) -> Unit = { dialogInterface, _ -> onNegativeClick(dialogInterface) }

    private fun onPositiveClick() {
        startActivity(
            DeepLinkActivity.factory.buildIntent(
                requireContext(),
                resources.getString(R.string.mini_hub_deeplink)
            )
        )
    }

    private fun onNegativeClick(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    // Alert titled with the tinted mini hub title, showing the message and a single button.
    private fun showConfirmDialog(
        message: String?,
        buttonText: String?,
        listener: (DialogInterface, Int) -> Unit
    ) {
        // With no attached activity, no dialog is shown and the message is dropped.
        activity?.let {
            AlertDialog.Builder(it).apply {
                val text = getString(R.string.mini_hub_bar_title)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        it, ColorIds.highlight
                    )
                )
                val spanBuilder = SpannableStringBuilder(text)
                // The span runs from 0 to text.length, so it tints the whole title.
                spanBuilder.setSpan(colorSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setTitle(spanBuilder)
                setMessage(message)
                setPositiveButton(buttonText) { dialogInterface, which -> listener(dialogInterface, which) }
                // The shown dialog is not stored in the dialog field, so hideDialog does not close
                // it.
                show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding can only be read after the base view exists, so the toolbar and presenter
        // are set up after this call.
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initPresenter()
    }

    override fun showBuyNow(buyNow: CybeTecBuyNowViewModel?) {
        buyNow?.let { model ->
            binding.titleView.text = model.title

            // Each call replaces the previous click listener, so the last buyNow model's deep link
            // wins.
            binding.contentLayout.setOnClickListener {
                // context?.let skips the launch when the fragment is detached, which keeps the
                // requireContext inside from throwing.
                context?.let { ctx ->
                    ctx.startActivity(
                        DeepLinkActivity.factory.buildIntent(
                            requireContext(),
                            model.deeplink
                        )
                    )
                }
            }
        }
    }

    override fun showAvailability(availability: CybeTecAvailabilityViewModel?) {
        availability?.let { binding.availabilityView.bind(it) }

        // The listener is attached even when availability is null and is replaced on each call, so
        // submits always reach the current presenter.
        binding.availabilityView.setAvailabilityForm(object :
            CybeTecAvailabilityView.AvailabilityFormListener {
            override fun onSubmit(email: String, zipCode: String) {
                presenter?.submitAvailabilityForm(email, zipCode)
            }
        })
    }

    override fun showComingSoon(comingSoon: CybeTecComingSoonViewModel?) {
        comingSoon?.let { binding.comingSoonView.bind(it) }
    }

    override fun showDeepLinkError(message: String?) {
        // The form is cleared even when message is null and no dialog appears.
        binding.availabilityView.clearFields()
        message?.let {
            showConfirmDialog(
                resources.getString(R.string.mini_hub_deeplink_message, it),
                resources.getString(R.string.mini_hub_deeplink_button),
                positiveListener
            )
        }
    }

    override fun showErrorDialog(message: String?) {
        binding.availabilityView.clearFields()
        message?.let {
            showConfirmDialog(
                resources.getString(R.string.mini_hub_error_message, it),
                resources.getString(R.string.mini_hub_error_button),
                negativeListener
            )
        }
    }

    override fun showFooter(footer: CybeTecFooterViewModel?) {
        footer?.let {
            // The content layout is made visible only here, so it stays in its layout state until
            // a footer arrives.
            binding.contentLayout.visibility = View.VISIBLE
            binding.actionButton.text = it.contactUs?.title
            binding.actionButton.setOnClickListener {
                // Inside the click lambda, it is the clicked View, so the captured footer is read
                // instead.
                UiUtils.showHtmlDialog(context, footer.contactUs?.html)
            }
            // A null doubts or contactUs section sets these texts to null and passes a null deep
            // link or image URL on.
            binding.descriptionView.text = footer.doubts?.title
            binding.valueView.text = footer.doubts?.subtitle
            binding.descriptionView.setOnClickListener {
                context?.let { ctx ->
                    ctx.startActivity(
                        DeepLinkActivity.factory.buildIntent(
                            requireContext(),
                            footer.doubts?.deeplink
                        )
                    )
                }
            }
            binding.bannerImage.loadUrl(it.doubts?.image, 0)
            binding.iconView.loadUrl(it.support?.image, 0)
            binding.labelView.text = it.support?.title
        }
    }

    override fun showFaq(faq: CybeTecFaqViewModel?) {
        faq?.let {
            binding.subtitleView.text = it.title
            // The questions are tinted with the same highlight color as the dialog titles.
            binding.questionsView.setQuestionsWithColor(it.items, ColorIds.highlight)
        }
    }

    override fun showGenericError() {
        binding.availabilityView.clearFields()
        // Unlike the message-based errors, this always shows a dialog, using the generic message.
        showConfirmDialog(
            resources.getString(R.string.generic_error_message),
            resources.getString(R.string.mini_hub_error_button),
            negativeListener
        )
    }

    override fun showProgress() = binding.scrollView.setVisibility(View.VISIBLE)

    override fun hideProgress() = binding.scrollView.setVisibility(View.GONE)

    override fun hideErrorView() = binding.errorView.setVisible(false)

    override fun hideSkeleton() = binding.loadingView.setVisibility(View.GONE)

    override fun hideDialog() {
        // Does nothing if no loading dialog was created.
        dialog?.dismiss()
    }

    override fun showError() {
        binding.errorView.setVisible(true)

        binding.errorView.setButtonListener {
            // Retry asks the presenter to load the whole page again.
            presenter?.showContent()
        }
    }

    override fun showLoadingDialog() {
        // Replaces the stored reference, so hideDialog can only dismiss the latest one.
        dialog = DialogUtils.createLoadingDialog(context, R.string.loading_message)
    }

    override fun showSkeleton() = binding.loadingView.setVisibility(View.VISIBLE)

    override fun showHeader(header: CybeTecHeaderViewModel?) {
        header?.let {
            binding.imageView.loadUrl(it.image, 0)
            binding.detailView.text = it.title
            binding.priceView.text = it.subtitle
        }
    }

    override fun showDescriptions(descriptions: List<CybeTecDescriptionsViewModel>?) {
        descriptions?.let { binding.descriptionsView.bindItems(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown; the call is skipped if the view was never created.
        presenter?.showLoading()
    }
}
