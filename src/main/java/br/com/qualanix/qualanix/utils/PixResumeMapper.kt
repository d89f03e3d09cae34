/*
 * Builds the texts of a Pix payment summary from a checkout text template, choosing between the
 * resume templates and the fallback ones. The constructor does all the work. It sets useTemplate,
 * then fills title, subtitle and checkoutText, and in resume mode also resumeText and
 * instructions, exposing them all as plain properties.
 */
package br.com.qualanix.qualanix.utils

import android.text.SpannableString
import br.com.qualanix.qualanix.core.extensions.toSpannable
import br.com.qualanix.qualanix.refactor.data.model.OrderPaymentModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import app.theme.CrashReporter

class PixResumeMapper {
    private val textTemplate: CheckoutPaymentTextTemplateResponse
    val useTemplate: Boolean
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var checkoutText: CharSequence? = null
    var resumeText: CharSequence? = null
    var instructions: CharSequence? = null

    constructor(textTemplate: CheckoutPaymentTextTemplateResponse, key: String?) {
        this.textTemplate = textTemplate
        // Without a key or a resume, the generic templates are used instead of the resume ones
        useTemplate = key.isNullOrEmpty() || textTemplate.resume == null
        // A missing template part makes a non-null assertion throw. The exception is only logged,
        // so that field and every field set after it stay null.
        try {
            title = this.resolveTitle()
            subtitle = this.resolveSubtitle()
            checkoutText = this.resolveCheckoutText()
            this.mapInstructions()
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * The order's pixCode acts as the key, so an order without a code gets the fallback texts.
     */
    constructor(payment: OrderPaymentModel) : this(
        payment.textTemplate,
        payment.pixCode
    )

    private fun formatTemplate(template: CheckoutPaymentTextTemplateResponse.Template): SpannableString {
        return template.message.toSpannable(
            template.bold
        )
    }

    private fun resolveTitle(): SpannableString {
        return if (useTemplate) {
            formatTemplate(textTemplate.fallbackTitle!!)
        } else {
            formatTemplate(
                textTemplate.resume!!.title
            )
        }
    }

    private fun resolveSubtitle(): SpannableString {
        return if (useTemplate) {
            formatTemplate(textTemplate.fallbackPrincipal!!)
        } else {
            formatTemplate(
                textTemplate.resume!!.principal
            )
        }
    }

    /**
     * Returns null when the checkout section or its conclusion is absent, instead of asserting as
     * the title and subtitle resolvers do.
     */
    private fun resolveCheckoutText(): SpannableString? {
        val checkout = textTemplate.checkout
        val template = checkout?.conclusion
        var spannableString: SpannableString? = null
        if (checkout != null && template != null) {
            spannableString = formatTemplate(template)
        }
        return spannableString
    }

    /**
     * In resume mode each item becomes a numbered paragraph, with a blank line between paragraphs.
     * For example, items (1, "Open the app") and (2, "Scan") give "1. Open the app", then a blank
     * line, then "2. Scan".
     */
    private fun mapInstructions() {
        if (useTemplate) return
        resumeText = textTemplate.resume!!.instructions!!.message
        instructions = textTemplate.resume!!.instructions!!.items!!.joinToString(
            separator = "\n\n",
            transform = { "${it.id}. ${it.message}" }
        )
    }
}
