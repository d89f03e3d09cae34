/*
 * Alert block on the order detail made of a warning text, a date line and approve/cancel buttons.
 * `setActions` wires the buttons to actions supplied by the caller. `setDuplicateAlert` fills the
 * texts from a duplicate-order model, or hides the whole view when data is missing.
 * `setPendingConfirmation` fills the texts with a pending-confirmation message and forces the view
 * visible. Whichever of the two is called last decides the final visibility.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import action.ClickAction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDuplicateViewModel

class OrderDetailStateOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textAlert: TextView by bindView(R.id.qualanix_text_view_alert_order)
    private val textAlertDate: TextView by bindView(R.id.qualanix_text_view_alert_date_order)
    private val btApprove: TextView by bindView(R.id.qualanix_order_detail_approve)
    private val btCancel: TextView by bindView(R.id.qualanix_order_detail_cancel)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_order_detail_duplicate, this, true)
        // Set after inflation so that the inflated children stack vertically.
        orientation = VERTICAL
    }

    fun setActions(cancelOrder: ClickAction<Unit>, approveOrder: ClickAction<Unit>) {
        // Each call replaces the previous listeners; a tap only invokes the action and passes
        // nothing else.
        btCancel.setOnClickListener { cancelOrder.invoke() }
        btApprove.setOnClickListener { approveOrder.invoke() }
    }

    fun setDuplicateAlert(model: OrderDuplicateViewModel?) {
        // A null model changes nothing, including visibility.
        model?.let { view ->
            if (view.warning != null && view.cancelationDue != null) {
                // The resource string is parsed as HTML so that any markup in it is rendered as
                // formatting.
                val date = HtmlCompat.fromHtml(
                    context.getString(R.string.order_history_shipment_number_alert, view.cancelationDue),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                textAlertDate.text = date
                textAlert.text = view.warning
            } else {
                this.visibility = View.GONE
            }
        }
    }

    fun setPendingConfirmation(estimatedDeliveryDate: String) {
        textAlertDate.text =
            HtmlCompat.fromHtml(
                context.getString(R.string.order_history_shipment_number_alert_pending_confirmation),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        // The estimated delivery date is inserted into the resource template as given.
        textAlert.text = context.getString(R.string.order_history_details_pending_confirmation_date,
            estimatedDeliveryDate)
        this.visibility = View.VISIBLE
    }
}
