/*
 * Shows a line item's delivery summary as a tappable header that expands to list its shipment
 * options. bindLineItem sets the title, builds one row per shipment in a collapsed state and
 * installs a click listener. Each click then flips the visibility of the container and divider and
 * rotates the arrow.
 */
package br.com.qualanix.qualanix.cart.presentation.views.product

import databinding.CartProductDeliveryBinding
import databinding.DeliveryItemBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.extensions.formatPriceLabel
import android.transition.TransitionManager
import app.cart.ShippingOptions

class CartProductDeliveryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: CartProductDeliveryBinding

    init {
        // The layout is inflated into this view first so that bind can find its child views on
        // this root.
        inflate(context, AppResourceIds.LayoutResources.CART_PRODUCT_DELIVERY, this)
        binding = CartProductDeliveryBinding.bind(this)
    }

    private fun renderShipments(shipments: List<ShippingOptions.LineItemInfo.ShipmentsInfo.ShipmentItem>?) {
        val inflater = LayoutInflater.from(context)
        // Clearing first keeps repeated binds from stacking duplicate rows.
        binding.containerShipments.removeAllViews()
        shipments?.forEach {
            val deliveryBinding =
                DeliveryItemBinding.inflate(inflater, binding.containerShipments, false)
            binding.containerShipments.addView(deliveryBinding.root)

            deliveryBinding.name.text = it.title
            deliveryBinding.price.text = (formatPriceLabel(it.description, context, it.descriptionBold))

            if (it.imageUrl.isNullOrBlank()) {
                deliveryBinding.imageDelivery.isGone = true
            } else {
                deliveryBinding.imageDelivery.isVisible = true
                deliveryBinding.imageDelivery.loadImage(it.imageUrl)
            }
        }

        // Every render resets the list to collapsed, so rebinding closes an expanded list.
        binding.containerShipments.isVisible = false
        binding.divider.isVisible = false
    }

    private fun toggleShipments() {
        // This is true when the list is currently hidden, so the click expands it: the arrow turns
        // to 180 and the rows and divider show.
        val isGone = binding.containerShipments.isVisible.not()
        if (isGone) TransitionManager.beginDelayedTransition(parent as ViewGroup)
        binding.arrow.animate().rotation(if (isGone) 180f else 0f).setDuration(250).start()
        binding.containerShipments.isVisible = isGone
        binding.divider.isVisible = isGone
    }

    fun bindLineItem(lineItemInfo: ShippingOptions.LineItemInfo) {
        // With null shipmentsInfo, the title and rows keep whatever an earlier bind set, but the
        // click listener is still installed.
        lineItemInfo.shipmentsInfo?.let {
            binding.title.text = (formatPriceLabel(it.title, context, it.titleBold))

            renderShipments(it.shipments)
        }

        setOnClickListener {
            toggleShipments()
        }
    }
}
