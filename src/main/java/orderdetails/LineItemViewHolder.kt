package orderdetails

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsLineItemView
import app.orderdetails.OrderDetailsLineItem

class LineItemViewHolder(itemView: OrderDetailsLineItemView) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast cannot fail: the constructor only accepts an OrderDetailsLineItemView.
     */
    fun bindLineItem(orderDetailsLineItem: OrderDetailsLineItem) {
        (itemView as OrderDetailsLineItemView).bindLineItem(orderDetailsLineItem)
    }
}
