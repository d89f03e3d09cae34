/*
 * Bottom sheet that lists benefits. It sets its layout id during construction so the base class
 * inflates it, binds the view through ErrorStateBinding and makes the retry button dismiss the
 * sheet. Helper methods switch between loading, error and content states. The content is a header
 * title followed by one inflated row per benefit. A disposable field is disposed in onDestroyView
 * only if it was ever assigned.
 */
package br.com.qualanix.qualanix.core.benefits.presentation

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment
import app.cart.state.CartActions
import coreres.DeepLinkStrings
import coreres.LayoutIds
import app.databinding.ErrorStateBinding
import app.databinding.LoadingStateBinding
import io.reactivex.disposables.Disposable
import app.model.ProductDetails
import app.model.ProductSection

class BenefitsBottomSheetFragment(
    private val cartManager: CartActions? = null,
) : BaseBottomSheetFragment() {
    private val binding by fragmentViewBinding(ErrorStateBinding::bind)
    private lateinit var disposable: Disposable

    init {
        // Set during construction so the id is in place before the base onCreateView inflates it.
        setLayoutResId(LayoutIds.benefitsBarBottomsheetLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        setupButton()
    }

    private fun initViews() {
    }

    private fun setupButton() {
        binding.retryButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * setLoading(false) would make the content visible, so setContentVisible(false) must follow it
     * to keep the content hidden behind the error view.
     */
    private fun setupErrorView() {
        binding.errorView
            .withTitle(DeepLinkStrings.errorTitle)
            .withDescription(DeepLinkStrings.errorDescription)
            .setButtonListener { dismiss() }
        binding.errorView.visibility = View.VISIBLE

        setLoading(false)
        setContentVisible(false)
    }

    /**
     * Spinner and content are mutually exclusive: loading hides the message, divider, scroll view
     * and retry button, and showing them again hides the spinner.
     */
    private fun setLoading(loading: Boolean) {
        setContentVisible(!loading)

        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun renderHeader(header: ProductSection) {
        binding.messageText.text = header.title
        renderBenefits(header.items)
    }

    private fun renderBenefits(benefits: List<ProductDetails>) {
        // Clears earlier rows so a re-render does not duplicate them; an empty list leaves the
        // container empty.
        binding.content.removeAllViews()
        benefits.forEach {
            // Inflated unattached and added only after its fields are filled.
            val itemBinding = LoadingStateBinding.inflate(layoutInflater, binding.content, false)

            itemBinding.image.loadImage(it.image)
            itemBinding.statusText.text = it.text

            // A completed benefit hides the value range and progress and shows the error image in
            // their place; an incomplete one shows its min value, max value and progress.
            if (it.completed) {
                itemBinding.contentGroup.visibility = View.GONE
                itemBinding.errorImage.visibility = View.VISIBLE
            } else {
                itemBinding.contentGroup.visibility = View.VISIBLE
                itemBinding.errorImage.visibility = View.GONE

                itemBinding.messageText.text = it.benefitMinValue
                itemBinding.titleText.text = it.benefitMaxValue

                itemBinding.progressBar.progress = it.progress
            }

            binding.content.addView(itemBinding.root)
        }
    }

    private fun setContentVisible(visible: Boolean) {
        binding.messageText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        // Guard needed because reading a lateinit that was never assigned throws.
        if (::disposable.isInitialized) {
            disposable.dispose()
        }
        super.onDestroyView()
    }
}
