/*
 * Shows an order count: the layout is inflated into this view and bound once, then setup writes
 * the formatted count and sends a tap anywhere on the view to the listener.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OrdersViewBinding
import br.com.qualanix.qualanix.subcription.SubscriptionResources

class OrdersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: OrdersViewBinding

    init {
        // The static View.inflate with this as root attaches the children here, which the bind
        // call below needs.
        LinearLayout.inflate(
            context,
            SubscriptionResources.LayoutResources.view_orders,
            this
        )

        binding = OrdersViewBinding.bind(this)
    }

    fun setup(count: Int, listener: OrdersListener) {
        binding.tvOrdersCount.text = resources.getString(SubscriptionResources.StringIds.orders_count, count)
        setOnClickListener { listener.onOrdersOpened() }
    }
}
