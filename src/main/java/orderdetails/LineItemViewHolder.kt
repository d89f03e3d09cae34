package orderdetails

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsItemView
import app.orderdetails.OrderDetailsLineItem

class LineItemViewHolder(itemView: OrderDetailsItemView) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast cannot fail: the constructor only accepts an OrderDetailsItemView.
     */
    fun bindLineItem(orderDetailsLineItem: OrderDetailsLineItem) {
        (itemView as OrderDetailsItemView).bindLineItem(orderDetailsLineItem)
    }
}
