/*
 * A dialog fragment that lets the user remove one delivery item, either by product code or by
 * product id, and reports the choice to a RemoveProductListener. The item, delivery id, alert mode
 * and delivery date come in through the constructor. onCreate sets the content layout, and
 * onViewCreated applies the optional alert and wires both buttons. Each button calls the listener
 * first and then closes the dialog.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.databinding.DeliveryDetailRemoveProductDialogBinding
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryListItem

/**
 * This class is the dialog that allow user to delete products from a delivery
 */
class SubscriptionDetailRemoveProductDialog(
  private val product: DeliveryListItem.DeliveryItem,
  private val deliveryId: String,
  private val listener: RemoveProductListener,
  private val alertMode: Int,
  private val dateDelivery: String
) : BaseDialogFragment() {

    /**
     * Bound from the dialog's view, so it is read only from onViewCreated onward, after the
     * content layout has been set.
     */
    private val binding : DeliveryDetailRemoveProductDialogBinding by viewBinding(DeliveryDetailRemoveProductDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.delivery_detail_remove_product_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    /**
     * Any alertMode other than 1 leaves the alert views and the button label as the layout defines
     * them.
     */
    private fun showRemoveAlert() {
        // alert mode 1 shows the removal warning with the delivery date
        if (alertMode == 1) {
            with(binding){
                tvRemoveProductTitleAlert.isVisible = true
                tvRemoveProductMessageAlert.isVisible = true
                tvRemoveProductMessageAlert.text = getString(R.string.remove_product_message_alert,dateDelivery)
                btnRemoveProduct.setLabel(R.string.remove_product_alert_button)
            }
        }
    }


    private fun setupListeners() {
        // The alert is applied before the click listeners are set, so the relabelled button keeps
        // its listener.
        showRemoveAlert()

        binding.btnRemoveProduct.setOnClickListener {
            // The listener gets the item's productCode together with the delivery id, and runs
            // before closeDialog.
            listener.removeProduct(product.productCode, deliveryId)
            closeDialog()
        }

        binding.btnRemoveProductById.setOnClickListener {
            // This path passes the item's numeric productId instead of its code.
            listener.removeProductById(product.productId, deliveryId)
            closeDialog()
        }
    }

    /**
     * Carries the two removal paths: removeProduct takes a product code string, and
     * removeProductById takes an integer product id. Both receive the delivery id.
     */
    interface RemoveProductListener {
        /**
         * Remove a product from a delivery.
         *
         * @param product
         */
        fun removeProduct(product: String, deliveryId: String)
        fun removeProductById(product: Int, deliveryId: String)
    }
}
