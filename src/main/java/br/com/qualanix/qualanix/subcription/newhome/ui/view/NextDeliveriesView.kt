/*
 * Shows the list of upcoming deliveries inside a ConstraintLayout. setNextDeliveries builds a new
 * adapter with this view as its listener. openDeliveryDetail then forwards each callback to the
 * listener given in setOpenDetailDeliveryListener.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.databinding.NextDeliveriesBinding
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.NextDelivery

class NextDeliveriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OpenDetailDeliveryListener {

    /**
     * With attachToRoot true, the layout's children are added to this view and inflate returns
     * this view, which is what gets bound.
     */
    private val binding: NextDeliveriesBinding = run {
        val view = LayoutInflater.from(context).inflate(
            SubscriptionResources.LayoutResources.nextDeliveries, this, true
        )
        NextDeliveriesBinding.bind(view)
    }

    private lateinit var adapter: NextDeliveriesAdapter
    private var subscriptionFragment: NewHomeSubscriptionFragment? = null

    /**
     * This is lateinit, so calling openDeliveryDetail before setOpenDetailDeliveryListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openDetailDeliveryListener: OpenDetailDeliveryListener

    fun setNextDeliveries(
        nextDeliveries: List<NextDelivery>,
        fragment: NewHomeSubscriptionFragment
    ) {
        this.subscriptionFragment = fragment
        // With an empty list the title is hidden while the list is still set up, so no rows are
        // shown.
        binding.tvTitle.isVisible = nextDeliveries.isNotEmpty()
        adapter = NextDeliveriesAdapter(nextDeliveries, this)
        binding.rvItem.setupRecyclerView(context, adapter)
    }

    override fun openDeliveryDetail(deliveryId: String) {
        openDetailDeliveryListener.openDeliveryDetail(deliveryId)
    }

    fun setOpenDetailDeliveryListener(listener: OpenDetailDeliveryListener) {
        this.openDetailDeliveryListener = listener
    }
}
