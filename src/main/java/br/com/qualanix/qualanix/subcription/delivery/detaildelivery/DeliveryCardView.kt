/*
 * Shows one delivery as a card: a title built from the subscription's long realize-at text, a
 * description from its window label, and an edit icon. bind stores the SubscribeResponse and every
 * other method reads it, so none of them may run before bind. While the status counts as
 * processing, the edit icon is hidden and the card is disabled. Otherwise a tap opens the
 * date-change screen for the given delivery id.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.delivery.schedule.StatusClosedOrderEnum
import br.com.qualanix.qualanix.subcription.mergedelivery.ui.view.MergeChangeDeliveryDateActivity

class DeliveryCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private lateinit var subscribe: SubscribeResponse

    init {
        inflate(context, R.layout.view_delivery_card, this)
    }

    fun bind(subscribe: SubscribeResponse, deliveryId: String, activity: DetailDeliveryActivity) {
        this.subscribe = subscribe
        updateEditVisibility()
        bindTexts(deliveryId, activity)
    }

    private fun updateLayoutEnabled() {
        // A disabled view does not pass taps to its click listener, so while the status is
        // processing the listener set below never fires.
        findViewById<CardView>(R.id.cvDelivery).isEnabled =
            !StatusClosedOrderEnum.isProcessing(subscribe.status)
    }

    private fun updateEditVisibility() {
        findViewById<ImageView>(R.id.ivEditDelivery).setVisible(
            !StatusClosedOrderEnum.isProcessing(subscribe.status)
        )
    }

    private fun bindTexts(deliveryId: String, activity: DetailDeliveryActivity) {
        findViewById<QualaNixFontTextView>(R.id.tvDeliveryTitle).text = resources.getString(
            R.string.delivery_title_format,
            subscribe.displayRealizeAtLong
        )

        findViewById<QualaNixFontTextView>(R.id.tvDeliveryDescription).text = resources.getString(
            R.string.delivery_description_format,
            subscribe.window?.label
        )

        updateLayoutEnabled()
        setupClickListener(deliveryId, activity)
    }

    private fun setupClickListener(deliveryId: String, activity: DetailDeliveryActivity) {
        val deliveryCardViewRef = this
        findViewById<CardView>(R.id.cvDelivery).setOnClickListener {
            // Started from the host activity so the result comes back there; the payment card uses
            // the same request code 10.
            activity.startActivityForResult(
                MergeChangeDeliveryDateActivity.createIntent(deliveryCardViewRef.context, deliveryId),
                10
            )
        }
    }
}
