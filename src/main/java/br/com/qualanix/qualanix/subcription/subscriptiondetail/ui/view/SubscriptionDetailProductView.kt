/*
 * A ConstraintLayout that inflates the delivery detail product layout into itself and lists a
 * delivery's items in its RecyclerView. showProducts sets the background colour and installs a
 * DeliveryProductsAdapter built from the items, delivery id, delivery date, period and period
 * selection listener.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.databinding.DeliveryDetailProductBinding
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryListItem

/**
 * This class is the view that holds the delivery detail products
 */
class SubscriptionDetailProductView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: DeliveryDetailProductBinding
    init {
        LayoutInflater.from(context).inflate(R.layout.delivery_detail_product, this, true)
        binding = DeliveryDetailProductBinding.bind(this)
    }

    /**
     * Bind list of products into the recyclerView
     *
     * @param list
     * @param deliveryId
     * @param dateDelivery
     * @param period
     * @param listener
     */
    fun showProducts(
      list: List<DeliveryListItem>,
      deliveryId: String,
      dateDelivery: String,
      period: Int,
      listener: DeliveryProductsAdapter.PeriodSelectionListener
    ) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.delivery_detail_product_background))
        // Tells the RecyclerView that changes to the adapter's content will not change its own
        // size.
        binding.recyclerView.setHasFixedSize(true)
        // Every call builds a new adapter, which replaces any adapter set earlier.
        val deliveryProductsAdapter =
          DeliveryProductsAdapter(deliveryId, dateDelivery, period, list, listener)
        binding.recyclerView.adapter = deliveryProductsAdapter
    }
}
