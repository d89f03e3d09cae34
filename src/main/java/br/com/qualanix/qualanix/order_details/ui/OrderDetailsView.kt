/*
 * Shows an order summary in a divider-text layout that is inflated into this view. setOrderDetails
 * puts the installment text in the subtitle when one is present, the total in the action text, and
 * one resume row per resume entry in the content layout.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.orderdetails.OrderDetailsResponse
import app.ui.binding.DividerTextBinding

class OrderDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding: DividerTextBinding =
        DividerTextBinding.include(LayoutInflater.from(context), this)

    fun setOrderDetails(orderDetailsResponse: OrderDetailsResponse) {
        // The installment text is only shown when the response provides one
        orderDetailsResponse.manifest.installment?.let {
            binding.subtitleText.text = it
            binding.subtitleText.visibility = VISIBLE
        }

        binding.actionText.text = orderDetailsResponse.manifest.total

        // Rows are appended and earlier ones are not removed, so each call adds another full set
        // of rows.
        orderDetailsResponse.manifest.resume.forEach { resume ->
            binding.contentLayout.addView(OrderDetailsResumeView(context).apply {
                bindResume(resume)
            })
        }
    }
}
