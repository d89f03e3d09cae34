package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.databinding.NextDeliveriesBinding
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.NextDelivery

/**
 * The deliveries that wait on the customer, listed as the next deliveries are (the same title and
 * list views) under their own title; a tap opens the delivery's detail through the listener.
 */
class PendingDeliveriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NextDeliveriesBinding = NextDeliveriesBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.pending_deliveries, this, true)
    )

    fun setPendingDeliveries(pendingDeliveries: List<NextDelivery>, listener: OpenDetailDeliveryListener) {
        binding.tvTitle.isVisible = pendingDeliveries.isNotEmpty()
        binding.rvItem.setupRecyclerView(context, NextDeliveriesAdapter(pendingDeliveries, listener))
    }
}
