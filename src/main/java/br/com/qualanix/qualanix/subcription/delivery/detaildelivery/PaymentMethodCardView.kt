/*
 * Shows the payment method card: the payment label, a summary of the chosen installment option,
 * and an edit icon, with a tap opening the payment editor for the delivery. bind stores the
 * SubscribeResponse and fills the texts, then sets the enabled state, the edit visibility and the
 * click listener in that order. The edit path depends on summaryResponse, which setSummary can
 * supply later by changing the stored response. updateEditVisibility is public so the icon can be
 * refreshed after that. setupFailedPayment separately marks both the card icon and an outside
 * alert view as failed.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import br.com.qualanix.qualanix.core.component.InfoAlertView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PossibleInstallment
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.payment.EditPaymentDeliveryActivity
import br.com.qualanix.qualanix.subcription.delivery.schedule.StatusClosedOrderEnum
import androidx.core.content.ContextCompat

class PaymentMethodCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var subscribe: SubscribeResponse

    init {
        inflate(context, R.layout.view_payment_method_card, this)
    }

    fun bind(
        subscribe: SubscribeResponse,
        i: Int,
        listInstallments: List<PossibleInstallment>? = null,
        subscribeId: Int = 0,
        deliveryId: String,
        activity: DetailDeliveryActivity
    ) {
        this.subscribe = subscribe
        bindTexts(subscribe, listInstallments, i, subscribeId, deliveryId, activity)
    }

    private fun updateLayoutEnabled() {
        findViewById<CardView>(R.id.cvPaymentMethod).isEnabled =
            !StatusClosedOrderEnum.isProcessing(subscribe.status)
    }

    /**
     * Hidden while processing and also while no summary is loaded, since openEditPayment does
     * nothing without one.
     */
    fun updateEditVisibility() {
        findViewById<ImageView>(R.id.ivEditPayment).setVisible(
            !StatusClosedOrderEnum.isProcessing(subscribe.status)
                && subscribe.summaryResponse != null
        )
    }

    private fun bindTexts(
        response: SubscribeResponse,
        listInstallments: List<PossibleInstallment>? = null,
        i: Int = 0,
        subscribeId: Int = 0,
        deliveryId: String,
        activity: DetailDeliveryActivity
    ) {
        findViewById<QualaNixFontTextView>(R.id.tvPaymentMethod).text =
            response.payment?.label

        // Picks the first installment option whose count equals the subscription's installments.
        // With installments 3 and options counting 1, 2 and 3, the third label is shown. A missing
        // summary or no match falls back to the unavailable string.
        val cardSummary = response.summaryResponse?.possibleInstallments?.firstOrNull { it.count == response.installments }?.label
        findViewById<QualaNixFontTextView>(R.id.tvPaymentSummary).text =
            cardSummary ?: resources.getString(R.string.payment_summary_unavailable)

        updateLayoutEnabled()
        updateEditVisibility()
        setupClickListener(
            response,
            listInstallments,
            i,
            subscribeId,
            deliveryId,
            activity
        )
    }

    private fun setupClickListener(
        response: SubscribeResponse,
        listInstallments: List<PossibleInstallment>? = null,
        i: Int = 0,
        subscribeId: Int = 0,
        deliveryId: String,
        activity: DetailDeliveryActivity
    ) {
        findViewById<CardView>(R.id.cvPaymentMethod).setOnClickListener {
            // subscribeId is passed as openEditPayment's last argument, named i there, and ends up
            // in the editor intent. The bind parameters i and listInstallments do not reach it.
            openEditPayment(response, activity, deliveryId, subscribeId)
        }
    }

    private fun openEditPayment(
        subscribe: SubscribeResponse,
        activity: DetailDeliveryActivity,
        deliveryId: String,
        i: Int
    ) {
        // Read at tap time, so a summary set through setSummary after bind enables the editor
        // without rebinding. The stored response and the one captured by the listener are the same
        // object.
        subscribe.summaryResponse?.let {
            activity.startActivityForResult(
                EditPaymentDeliveryActivity.createIntent(activity, deliveryId, i),
                10
            )
        }
    }

    /**
     * Changes only the stored response; the summary text is not redrawn until bind runs again.
     * Throws if called before bind, because subscribe is lateinit.
     */
    fun setSummary(summaryResponse: SummaryResponse) {
        subscribe.summaryResponse = summaryResponse
    }

    fun setupFailedPayment(iaInfoAlert: InfoAlertView) {
        val messageError = resources.getString(R.string.close_order_now_payment_failed)
        iaInfoAlert.setTextAlert(messageError)
        iaInfoAlert.setColorViewLine(R.color.payment_failed)
        val drawable = R.drawable.ic_payment_failed
        iaInfoAlert.setIvAlert(drawable)
        iaInfoAlert.setVisible(true)
        findViewById<ImageView>(R.id.ivPaymentMethod).setImageDrawable(
            ContextCompat.getDrawable(context, drawable)
        )
    }
}
