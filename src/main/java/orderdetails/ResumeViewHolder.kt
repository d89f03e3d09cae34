package orderdetails

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsView
import app.orderdetails.OrderDetailsResponse

class ResumeViewHolder(itemView: OrderDetailsView) : RecyclerView.ViewHolder(itemView) {
  /**
   * Receives the whole response. The cast holds since the constructor only takes
   * OrderDetailsView.
   */
  fun bindResume(orderDetailsResponse: OrderDetailsResponse) {
    (itemView as OrderDetailsView).setOrderDetails(orderDetailsResponse)
  }
}
