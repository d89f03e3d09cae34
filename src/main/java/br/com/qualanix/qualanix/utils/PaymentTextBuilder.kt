/*
 * Builds the texts of a payment screen from a checkout text template, taking either the fallback
 * title and principal message or, when a payment code and a resume section exist, the resume's
 * title, principal message and numbered instructions. All properties are filled once in init, in
 * the order header, body, checkout, resume, and stay null until set. The secondary constructor
 * takes the template and the pix code from an order payment.
 */
package br.com.qualanix.qualanix.utils

import android.text.SpannableString
import br.com.qualanix.qualanix.core.extensions.toSpannable
import br.com.qualanix.qualanix.refactor.data.model.OrderPaymentModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import app.theme.CrashReporter

class PaymentTextBuilder(
    private val textTemplate: CheckoutPaymentTextTemplateResponse,
    paymentCode: String?
) {

    // Without a payment code or a resume section the fallback texts are used
    val isSimpleTemplate = paymentCode.isNullOrEmpty() || textTemplate.resume == null
    var headerText: CharSequence? = null
    var bodyText: CharSequence? = null
    var checkoutText: CharSequence? = null
    var resumeTitle: CharSequence? = null
    var resumeInstructions: CharSequence? = null

    init {
        // All steps share one try, so an exception in one step, such as a missing fallbackTitle,
        // is reported to CrashReporter and skips every later step, leaving their properties null.
        try {
            initHeaderText()
            initBodyText()
            initCheckoutText()
            initResume()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    constructor(payment: OrderPaymentModel):this(payment.textTemplate, payment.getPixCode()){}

    /**
     * Passes the template's bold value with its message to the toSpannable extension.
     */
    private fun CheckoutPaymentTextTemplateResponse.Template.toSpannable(): SpannableString {
        return message.toSpannable(bold)
    }

    private fun initBodyText() {
        bodyText = when {
            isSimpleTemplate -> textTemplate
                    .fallbackPrincipal!!
                    .toSpannable()
            else -> textTemplate
                    .resume!!
                    .principal
                    .toSpannable()
        }
    }

    private fun initCheckoutText() {
        // Stays null when the template has no checkout section or no conclusion, without throwing.
        checkoutText = textTemplate
                .checkout
                ?.conclusion
                ?.toSpannable()
    }

    private fun initResume() {
        // Simple templates leave resumeTitle and resumeInstructions null.
        if (isSimpleTemplate) return

        val resume = textTemplate.resume!!
        val instructions = resume.instructions!!
        resumeTitle = instructions.message
        // Items are joined with a blank line between them, so ids 1 and 2 with messages A and B
        // give "1. A\n\n2. B".
        resumeInstructions = instructions.items!!.joinToString("\n\n") {
            "${it.id}. ${it.message}"
        }
    }

    private fun initHeaderText() {
        headerText = when {
            isSimpleTemplate -> textTemplate
                    .fallbackTitle!!
                    .toSpannable()
            else -> textTemplate
                    .resume!!
                    .title
                    .toSpannable()
        }
    }
}
