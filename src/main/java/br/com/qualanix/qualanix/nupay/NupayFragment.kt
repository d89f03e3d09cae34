/*
 * Shows one checkout payment option and lets the user confirm it. onViewCreated calls setupViews,
 * which applies window insets and sets the titles. If the method is available, it fills the
 * subtitle, instructions, alerts and tag from the model's text template. If not, it swaps to the
 * unavailable view and disables the action button. Confirming tracks the payment event and passes
 * a NuPay update for the model's id to the callback given in the constructor.
 */
package br.com.qualanix.qualanix.nupay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.databinding.FragmentNupayBinding
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentItemModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.payment.CheckoutPaymentCallback
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics
import ui.util.applyInsetMargins
import ui.util.applyInsetPadding
import org.koin.android.ext.android.inject
import br.com.qualanix.qualanix.core.arch.ui.viewBinding

class NupayFragment(
    private val paymentModel: CheckoutPaymentItemModel,
    private val callback: CheckoutPaymentCallback,
) : Fragment(R.layout.fragment_nupay) {

    private val binding by viewBinding(FragmentNupayBinding::bind)
    private val viewModel: CheckoutAnalytics by inject()

    private fun addInstructions(
        items: List<CheckoutPaymentTextTemplateResponse.Instruction>
    ) {
        // Clearing first means repeated calls replace the instruction rows instead of adding
        // duplicates.
        binding.footerLayout.removeAllViews()

        for (item in items) {
            val view = NupayInstructionView(requireContext())
            view.bindInstruction(item)
            binding.footerLayout.addView(view)
        }

        // The listener is set only from the available branch, even when the list is empty. The
        // unavailable branch never sets it and disables the button instead.
        binding.actionButton.setOnClickListener { onContinueClicked() }
    }

    private fun onContinueClicked() {
        viewModel.trackAddPaymentInfo("nubank")
        callback.submitUpdate(CheckoutUpdateModel.forNuPay(paymentModel.id))
    }

    /**
     * A null message hides alertTop, while a present one shows it with the title and text.
     */
    private fun showTopAlert(checkoutPaymentMessage: CheckoutPaymentTextTemplateResponse.Message?) {
        if (checkoutPaymentMessage != null) {
            binding.alertTop.apply {
                visibility = View.VISIBLE
                setTitle(checkoutPaymentMessage.title)
                setDescription(checkoutPaymentMessage.message)
            }
        } else binding.alertTop.visibility = View.GONE
    }

    private fun showTag(tagDescription: String?) {
        // The tag is only ever made visible here and never hidden, so a blank description leaves
        // it at whatever visibility the layout gives it.
        if (tagDescription.isNotNullOrBlank()) {
            binding.tag.visibility = View.VISIBLE
            binding.tag.setText(tagDescription)
        }
    }

    fun setupViews() {
        binding.root.applyInsetMargins(false, true)
        binding.appBarContainer.applyInsetPadding(true, false)

        binding.captionText.text = paymentModel.name
        binding.appBar.withTitle(paymentModel.name).show()

        if (paymentModel.isAvailable) {
            // Each missing step in the template chain falls back to an empty subtitle.
            binding.subtitleText.text = paymentModel.textTemplate.checkout?.principal?.subtitle ?: ""
            // The warn text goes to topAlert, which is a separate view from the alertTop that
            // showTopAlert controls.
            binding.topAlert.setDescription(paymentModel.textTemplate.checkout?.warn?.message ?: "")
            paymentModel.textTemplate.checkout?.principal?.items.orEmpty().let(::addInstructions)
            showTopAlert(paymentModel.textTemplate.checkout?.message)
            showTag(paymentModel.tagDescription)
        } else {
            binding.availableViews.visibility = View.GONE
            binding.unavailableView.visibility = View.VISIBLE

            binding.descriptionText.text = paymentModel.description
            binding.actionButton.isEnabled = false
        }

        // The screen view is tracked in both branches, whether or not the method is available.
        viewModel.trackScreenView("Pagamento | Nubank")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
