/*
 * Fills a payment summary card from the resume part of a checkout text template. It sets a footer
 * line with the resume title and the order total, the principal message, an instruction header
 * with one NupayInstructionView per item, and a warning alert. Its button opens the given URL.
 * bindPayment only unpacks an OrderPaymentModel's template and referral URL and passes them to
 * bindTemplate.
 */
package br.com.qualanix.qualanix.nupay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.databinding.ViewNupayResumeBinding
import br.com.qualanix.qualanix.refactor.data.model.OrderPaymentModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse

class NupayResumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewNupayResumeBinding.inflate(LayoutInflater.from(context), this)

    fun bindPayment(total: String, payment: OrderPaymentModel) {
        bindTemplate(total, payment.textTemplate, payment.urlReferral)
    }

    fun bindTemplate(total: String, textTemplate: CheckoutPaymentTextTemplateResponse, url: String) {
        val resume = textTemplate.resume

        // The resume title message and the total fill the two arguments of the footer string
        // resource.
        binding.thirdText.text = context.getString(R.string.footer_value_order_nupay, resume?.title?.message, total)
        binding.secondText.text = resume?.principal?.message

        // The listener captures this call's url, replacing any listener set before.
        binding.button.setOnClickListener { ViewTextReader.open(context, url) }

        binding.firstText.text = resume?.instructions?.message

        // Adds one instruction row per item, in list order, to contentLayout; a null resume,
        // instructions or item list adds none.
        resume?.instructions?.items?.forEach { item ->
            val view = NupayInstructionView(context).apply { bindInstruction(item) }
            binding.contentLayout.addView(view)
        }

        binding.alert.setTitle(resume?.warn?.title)
        binding.alert.setDescription(resume?.warn?.message)
    }
}
