/*
 * Shows one order shipment. Three text rows hold the counter, the delivery message and the
 * shipping rate name. Below them, one inflated view per manifest product shows its image and
 * quantity. Each bindShipment call adds product views to contentLayout next to any views already
 * there.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import app.ui.binding.TextRowBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.refactor.data.model.OrderShipmentModel
import resources.IdRes
import resources.LayoutIds

class ShipmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TextRowBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = TextRowBinding.include(inflater, this)
    }

    fun bindShipment(shipment: OrderShipmentModel, index: Int, size: Int) {
        with(binding) {
            thirdText.text = shipment.selectedShippingRate.name
            // index and size are passed unchanged as the two format arguments, in that order.
            firstText.text = context.getString(R.string.shipment_counter, index, size)
            secondText.text = shipment.deliveryMessage

            val inflater = LayoutInflater.from(context)
            // A null manifest list adds no product views. Each item is inflated without attaching
            // so that it can be added explicitly.
            shipment.manifestModels?.forEach { product ->
                val productView = inflater.inflate(LayoutIds.item_shipment_product, binding.contentLayout, false)
                productView.findViewById<QualaNixImageView>(IdRes.product_image)
                    .loadUrlWithDefaults(product.displayImageUrl)
                productView.findViewById<TextView>(IdRes.product_quantity).apply {
                    // The quantity is hidden only for exactly 1. Any other value, including 0, is
                    // shown.
                    if (product.quantity == 1) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = product.quantity.toString()
                    }
                }

                contentLayout.addView(productView)
            }
        }
    }

}
