package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.extension.bindView
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrdersDetailAddressViewModel
import br.com.qualanix.qualanix.utils.AddressFormatter

/**
 * Displays an order address as one formatted line. The `address` property reads back whatever text
 * that line currently shows. `setAddress` replaces the text only when the model carries all five
 * address parts. Otherwise the previous text is kept.
 */
class OrderDetailResumeAddressView : FrameLayout {

    private val textAddress by bindView<TextView>(R.id.qualanix_view_order_address_text_address)

    /**
     * Reads the live text, so before a successful `setAddress` it returns whatever the layout
     * initially holds.
     */
    val address: String
        get() = textAddress.text.toString()

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_resume_address, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_order_resume_address, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_order_resume_address, this, true)
    }

    /**
     * A null model also lands on the unchanged path, because every element of the array is then
     * null.
     */
    fun setAddress(ordersDetailAddressViewModel: OrdersDetailAddressViewModel?) {
        val addressResults = arrayOf(
            ordersDetailAddressViewModel?.address,
            ordersDetailAddressViewModel?.number,
            ordersDetailAddressViewModel?.neighborhood,
            ordersDetailAddressViewModel?.stateName,
            ordersDetailAddressViewModel?.zipCode
        )
        // The address is only shown when every part is present
        if (addressResults.all { it != null }) {
            // Since all five are already known to be non-null, this only narrows the type. Indices
            // 0 to 4 keep the order address, number, neighborhood, state name, zip code.
            val validAddressResults = addressResults.filterNotNull()
            val address = AddressFormatter.formatAddress(
                validAddressResults[0],
                validAddressResults[1],
                validAddressResults[2],
                validAddressResults[3],
                validAddressResults[4]
            )
            textAddress.text = address
        }
    }

}
