/*
 * Shows an order details response as a RecyclerView list with a discount header, the line items
 * and a closing summary row. Each position maps to a view type, and each view type picks which
 * full-width custom view and holder to build. Every holder is then bound from the response given
 * at construction.
 */
package orderdetails

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsHigherDiscountView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsLineItemView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsView
import app.orderdetails.OrderDetailsResponse

// Header row, one row per line item, then the resume row at the end
private const val TYPE_HIGHER_DISCOUNT = 0
private const val TYPE_LINE_ITEM = 1
private const val TYPE_RESUME = 2

class OrderDetailsAdapter(
    private val orderDetailsResponse: OrderDetailsResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val lineItems = orderDetailsResponse.lineItems

    /**
     * Two rows are added beyond the items: 3 line items give 5 rows at positions 0 to 4, and no
     * items give only the header and the summary.
     */
    override fun getItemCount() = lineItems.size + 2

    override fun getItemViewType(position: Int) = when (position) {
        0 -> TYPE_HIGHER_DISCOUNT
        // This is the last position, so with no items it is 1, right after the header.
        lineItems.size + 1 -> TYPE_RESUME
        else -> TYPE_LINE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows are shifted by one for the header, so position 1 binds lineItems[0].
        when (holder) {
            is LineItemViewHolder -> holder.bindLineItem(lineItems[position - 1])
            is ResumeViewHolder -> holder.bindResume(orderDetailsResponse)
            is HigherDiscountViewHolder -> holder.bindDiscount(orderDetailsResponse.highestDiscountsAppliedLabel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HIGHER_DISCOUNT -> HigherDiscountViewHolder(OrderDetailsHigherDiscountView(parent.context).applyFullWidthParams())
        TYPE_RESUME -> ResumeViewHolder(OrderDetailsView(parent.context).applyFullWidthParams())
        else -> LineItemViewHolder(OrderDetailsLineItemView(parent.context).applyFullWidthParams())
    }

    /**
     * Sets RecyclerView layout params before the view is handed to its holder, so every row fills
     * the list's width and wraps its height.
     */
    private fun <T : View> T.applyFullWidthParams() = apply {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }
}
