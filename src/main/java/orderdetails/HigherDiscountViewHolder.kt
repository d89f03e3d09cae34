/*
 * Binds the highest-discount label, which may be null, into the discount header row at the top of
 * the order details list.
 */
package orderdetails

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsHigherDiscountView

class HigherDiscountViewHolder(itemView: OrderDetailsHigherDiscountView) : RecyclerView.ViewHolder(itemView) {

  fun bindDiscount(higherDiscountLabel: String?) {
    (itemView as OrderDetailsHigherDiscountView).setHigherDiscountMessage(higherDiscountLabel)
  }
}
