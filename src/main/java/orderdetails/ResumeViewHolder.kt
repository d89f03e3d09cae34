package orderdetails

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.order_details.ui.OrderDetailsResumeView
import app.orderdetails.OrderDetailsResponse

class ResumeViewHolder(itemView: OrderDetailsResumeView) : RecyclerView.ViewHolder(itemView) {
  /**
   * Receives the whole response. The cast holds since the constructor only takes
   * OrderDetailsResumeView.
   */
  fun bindResume(orderDetailsResponse: OrderDetailsResponse) {
    (itemView as OrderDetailsResumeView).setOrderDetails(orderDetailsResponse)
  }
}
