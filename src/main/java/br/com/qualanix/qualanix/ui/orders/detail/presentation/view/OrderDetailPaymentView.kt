/*
 * Renders the payment section of an order detail. It shows a status title colored by payment
 * state, plus optional blocks for billet, credit card, credits and Pix. `setBilletInfo`,
 * `setCreditCardInfo` and `setCreditsInfo` return this, so they can be chained. `setState` and
 * `setPixInfo` return nothing. Each setter only reveals its own views, so the caller decides which
 * blocks appear by which setters it calls. `setBilletInfo` stores the order number, code and URL
 * in fields that the copy and send-email click handlers read later.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.util.MoneyFormat
import br.com.qualanix.qualanix.core.util.android.DialogHelper
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import br.com.qualanix.qualanix.utils.PixResumeMapper

class OrderDetailPaymentView : FrameLayout {

    private val textState by bindView<TextView>(R.id.qualanix_text_title_payment)
    private val containerCreditsUsed by bindView<LinearLayout>(R.id.qualanix_container_credits_used)
    private val containerCreditsWallet by bindView<LinearLayout>(R.id.qualanix_container_credits_wallet)
    private val textCreditsUsed by bindView<TextView>(R.id.qualanix_text_credits_used)
    private val textCreditsWallet by bindView<TextView>(R.id.qualanix_text_credits_wallet)
    private val textCreditCard by bindView<TextView>(R.id.text_payment_credit_card)

    private val textBilletValue by bindView<TextView>(R.id.qualanix_text_payment_billet_value)
    private val textBilletCode by bindView<TextView>(R.id.qualanix_text_billet_code)
    private val textBilletPending by bindView<TextView>(R.id.qualanix_text_billet_pending)
    private val buttonBilletCopy by bindView<View>(R.id.qualanix_button_billet_copy)
    private val buttonBilletSend by bindView<View>(R.id.qualanix_button_billet_send)

    /**
     * Written by `setBilletInfo` and read only when the send-email button is tapped. These stay
     * null if `setBilletInfo` was never called.
     */
    private var orderNumber: String? = null
    private var billetCode: String? = null
    private var billetUrl: String? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_resume_payment, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_order_resume_payment, this, true)
    }

    fun setBilletInfo(
        orderNumber: String?,
        billetValue: String?,
        billetCode: String?,
        billetUrl: String?,
        email: String?
    ): OrderDetailPaymentView {
        this.orderNumber = orderNumber
        this.billetCode = billetCode
        this.billetUrl = billetUrl
        // Billet value
        textBilletValue.text = resources.getString(R.string.resume_payment_billet_amount, billetValue)
        textBilletValue.visibility = View.VISIBLE
        // A non-blank code takes priority over the email. With neither, only the value line is
        // visible.
        if (StringUtils.isNotBlank(billetCode)) {
            // Billet code
            textBilletCode.text = billetCode
            textBilletCode.visibility = View.VISIBLE
            buttonBilletCopy.visibility = View.VISIBLE
            buttonBilletSend.visibility = View.VISIBLE
            // Spaces are stripped before copying, so "1234 5678" is copied as "12345678". The tap
            // does nothing when the code is null.
            buttonBilletCopy.setOnClickListener { copyToClipboard(billetCode?.replace(" ", ""), R.string.order_history_details_copy_code_success) }
            buttonBilletSend.setOnClickListener { sendBilletEmail() }
        } else if (email != null) {
            // Billet by email
            val text = String.format("%s %s", resources.getString(R.string.resume_payment_billet_email), email)
            val spannable = SpannableString(text)
            spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.length - email.length, spannable.length, 0)
            textBilletPending.text = spannable
            textBilletPending.visibility = View.VISIBLE
        }
        return this
    }

    private fun copyToClipboard(text: String?, successMessage: Int) {
        // A null text is silently ignored, and no success message appears.
        text?.let {
            UiUtils.copyToClipboard(context, "checkout_payment_barcode_icon", it, successMessage)
        }
    }

    private fun sendBilletEmail() {
        // Both the order number and the billet URL come from the last `setBilletInfo` call.
        val subject = resources.getString(R.string.order_history_details_email_subject, orderNumber)
        val htmlBody: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(resources.getString(
                R.string.order_history_details_email_body,
                billetUrl,
            ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(resources.getString(
                R.string.order_history_details_email_body,
                billetUrl,
            ), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The body is handed over as parsed HTML (`Spanned`), not as the raw resource string.
        DialogHelper.sendEmail(
            context,
            subject,
            htmlBody
        )
    }

    fun setCreditCardInfo(
        installment: String,
        holderName: String,
        lastDigits: String,
        creditCardTypeModel: CreditCardTypeModel?
    ) : OrderDetailPaymentView {
        // A blank holder name gives two lines: brand label plus last digits, then the installment.
        // Otherwise the holder name sits on its own line between them. The brand name gets a
        // trailing space when the card type is known and becomes an empty string when it is null.
        if (StringUtils.isBlank(holderName)) {
            textCreditCard.text = String.format(
                "%s%s\n%s",
                resources.getString(R.string.resume_payment_credit_card,
                    if (creditCardTypeModel != null) creditCardTypeModel.legibleName + " " else ""),
                resources.getString(R.string.resume_payment_credit_card_last_digits, lastDigits),
                resources.getString(R.string.resume_payment_credit_card_value, installment)
            )
        } else {
            textCreditCard.text = String.format(
                "%s%s\n%s\n%s",
                resources.getString(R.string.resume_payment_credit_card,
                    if (creditCardTypeModel != null) creditCardTypeModel.legibleName + " " else ""),
                resources.getString(R.string.resume_payment_credit_card_last_digits, lastDigits),
                holderName,
                resources.getString(R.string.resume_payment_credit_card_value, installment))
        }
        textCreditCard.visibility = View.VISIBLE
        return this
    }

    /**
     * Both credit rows become visible together. The used value is shown as given, while the wallet
     * value is formatted as currency.
     */
    fun setCreditsInfo(creditsValueUse: String?, creditsWalletValue: Float): OrderDetailPaymentView {
        containerCreditsUsed.visibility = View.VISIBLE
        containerCreditsWallet.visibility = View.VISIBLE
        textCreditsUsed.text = creditsValueUse
        textCreditsWallet.text = MoneyFormat.formatCurrency(creditsWalletValue)
        return this
    }

    fun setState(orderDetailsViewModel: OrdersDetailViewModel?) {
        // A null model leaves the title text and color untouched.
        orderDetailsViewModel?.let {

            val textColor: Int

            // The branches are checked in order pending, canceled, paid, so the first true flag
            // wins. If none is set, the title is cleared and keeps its previous color.
            when {
                orderDetailsViewModel.isPaymentPending -> {
                    textColor = ContextCompat.getColor(context, R.color.yellow)
                    textState.setTextColor(textColor)
                    textState.setText(R.string.resume_payment_title_pending)
                }
                orderDetailsViewModel.isPaymentCanceled -> {
                    textColor = ContextCompat.getColor(context, R.color.red)
                    textState.setTextColor(textColor)
                    textState.setText(R.string.resume_payment_title_canceled)
                }
                orderDetailsViewModel.isPaymentPaid -> {
                    textColor = ContextCompat.getColor(context, R.color.green)
                    textState.setTextColor(textColor)
                    textState.setText(R.string.resume_payment_title_confirmed)
                }
                else -> {
                    textState.text = ""
                }
            }
        }
    }

    fun setPixInfo(isPaid: Boolean, date: String?, code: String?, textResume: CheckoutPaymentTextTemplateResponse?) {
        // Nothing is shown when the text template is null, even for a paid Pix.
        textResume?.let {
            val pixResume = PixResumeMapper(textResume, code)

            // Paid wins over everything. A null or blank code falls back to the generic texts, and
            // only a present code reaches the pending layout.
            if (isPaid) {
                showPixPaid(date)
                return
            }

            if (code.isNullOrBlank()) {
                showPixFallback(pixResume)
                return
            }

            showPixPending(date, code, pixResume)
        }
    }

    private fun showPixPending(date: String?, code: String, pixResume: PixResumeMapper) {
        // Only the pending path reveals this container. The paid and fallback paths change only
        // the views they look up.
        findViewById<View>(ViewIds.Ids.viewPix).apply {
            visibility = View.VISIBLE
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.titlePixPending).apply {
            text = resources.getString(R.string.pix_order_details_title_pending, date)
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixCode).apply {
            text = code
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixExpiration).apply {
            text = pixResume.title
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixDescription).apply {
            text = pixResume.subtitle
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixExplanation).apply {
            text = pixResume.instructions
        }

        // The code captured here is copied as-is, without removing spaces, using the Pix success
        // message.
        findViewById<AppCompatButton>(ViewIds.Ids.buttonPixCopy).apply {
            setOnClickListener { onCopyPixCode(code) }
        }
    }

    private fun showPixPaid(date: String?) {
        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixValue).apply {
            visibility = View.VISIBLE
            text = resources.getString(R.string.pix_order_details_title_paid, date)
        }
    }

    private fun showPixFallback(pixResume: PixResumeMapper) {
        // This view is made visible here and given its text at the end of the method through a
        // second lookup.
        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixFallback).apply {
            visibility = View.VISIBLE
        }
        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixValue).apply {
            visibility = View.VISIBLE
            text = pixResume.title
        }

        findViewById<QualaNixFontTextView>(ViewIds.Ids.textPixFallback).text = pixResume.subtitle
    }

    private fun onCopyPixCode(pixCode: String) {
        copyToClipboard(pixCode, R.string.pix_checkout_resume_copy)
    }

}
