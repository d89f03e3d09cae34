/*
 * Shows the cart's shipping section in one of two states: a prompt card for calculating delivery,
 * or the saved postal code with a list of delivery option rows. The host calls bind with the cart
 * and a PostalCodeListener, and every user action goes back through that listener instead of being
 * handled here. Tapping the prompt asks LocationHelper for a postal code, with this view as its
 * callback, and the saved code comes back through onPostalCodeSaved. The option rows are rebuilt
 * on each bind from the shipping response.
 */
package br.com.qualanix.qualanix.cart.presentation.views

import databinding.CartShipmentsViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.qualanix.core.location.LocationHelper
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import app.cart.CartResponse
import app.cart.ShippingOptions
import app.cart.ShippingResponse

class CartShipmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), LocationHelper.Listener {

    private val locationHelper = LocationHelper()
    private var postalCodeListener: CartShipmentsView.PostalCodeListener? = null
    private var shipmentResponse: ShippingResponse? = null
    private val binding = CartShipmentsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Picks the state from whether the cart has shipping data; with none, the options card is
     * hidden too. The listener field is set last, but the row and helper callbacks read it only
     * when they fire, so rows built above still reach it.
     */
    fun bind(response: CartResponse, postalCodeListener: CartShipmentsView.PostalCodeListener) {
        val shipment = response.shipping
        if (shipment != null) {
            shipmentResponse = response.shipping
            showPostalCode(shipment)
        } else {
            showCalculateDeliveryCard()
        }

        binding.calculateDeliveryCard.setOnClickListener {
            locationHelper.requestPostalCode(context, this)
        }
        binding.changePostalCodeButton.setOnClickListener {
            // Switches back to the prompt before the host is told, so the old code and options
            // disappear while a new code is requested.
            showCalculateDeliveryCard()
            postalCodeListener.onPostalCodeRequested()
        }

        this.postalCodeListener = postalCodeListener
    }

    override fun onPostalCodeSaved(postalCode: String) {
        postalCodeListener?.onPostalCodeSubmitted(postalCode)
    }

    private fun onDeliveryOptionSelected(option: ShippingOptions) {
        postalCodeListener?.onDeliveryOptionChanged(option)
    }

    private fun showCalculateDeliveryCard() {
        binding.postalCodeCard.visibility = View.GONE
        binding.deliveryOptionsCard.visibility = View.GONE
        binding.calculateDeliveryCard.visibility = View.VISIBLE
    }

    private fun showDeliveryOptions(options: List<ShippingOptions>) {
        binding.deliveryOptionsCard.visibility = View.VISIBLE
        // Clearing first keeps a second bind from adding rows after the previous ones.
        binding.deliveryOptionsContainer.removeAllViews()
        options.forEach { option ->
            val deliveryOptionView = DeliveryOptionView(context)
            deliveryOptionView.bind(
                option,
                onSelected = {
                    onDeliveryOptionSelected(it)
                },
                onShipmentDetailsRequested = {
                    postalCodeListener?.onShipmentDetailsRequested(it)
                }
            )
            binding.deliveryOptionsContainer.addView(deliveryOptionView)
        }
    }

    private fun showPostalCode(shipment: ShippingResponse) {
        binding.postalCodeCard.visibility = View.VISIBLE
        binding.calculateDeliveryCard.visibility = View.GONE

        var formattedPostalCode = shipment.postalCode
        // An unformatted 8-digit postal code is shown as 12345-678
        if (StringUtils.isNotEmpty(formattedPostalCode) && !formattedPostalCode.contains("-") && formattedPostalCode.length == 8) {
            formattedPostalCode =
                String.format("%s-%s", formattedPostalCode.substring(0, 5), formattedPostalCode.substring(5, 8))
        }
        binding.postalCodeText.text = formattedPostalCode
        showDeliveryOptions(shipment.deliveryOptions)
    }

    interface PostalCodeListener {
        fun onPostalCodeSubmitted(postalCode: String)
        fun onPostalCodeRequested()
        fun onDeliveryOptionChanged(option: ShippingOptions)
        fun onShipmentDetailsRequested(option: ShippingOptions)
    }
}
