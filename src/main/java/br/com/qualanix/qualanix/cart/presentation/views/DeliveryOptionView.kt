package br.com.qualanix.qualanix.cart.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.cart.ShippingOptions
import br.com.qualanix.qualanix.R

/**
 * One delivery option of the cart: a choice showing its label, badge, description and cost. An
 * unavailable option can't be chosen; one with a message offers its details.
 */
class DeliveryOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val padding = (16 * resources.displayMetrics.density).toInt()
    private val radioButton = RadioButton(context)
    private val descriptionView = TextView(context)
    private val detailsView = TextView(context).apply {
        setText(R.string.cart_delivery_option_details)
        setTextColor(context.getColor(R.color.cart_link))
    }

    init {
        orientation = VERTICAL
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(radioButton)
        addView(descriptionView)
        addView(detailsView)
    }

    fun bind(
        option: ShippingOptions,
        onSelected: (ShippingOptions) -> Unit,
        onShipmentDetailsRequested: (ShippingOptions) -> Unit,
    ) {
        radioButton.text = listOfNotNull(option.label, option.badge, option.displayShippingCost).joinToString(" · ")
        radioButton.isChecked = option.selected
        radioButton.isEnabled = option.available
        descriptionView.text = option.description
        descriptionView.visibility = if (option.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Choosing the option again reports nothing: only a change of choice goes on.
        radioButton.setOnClickListener { if (!option.selected) onSelected(option) }
        detailsView.visibility = if (option.message != null || !option.available) View.VISIBLE else View.GONE
        detailsView.setOnClickListener { onShipmentDetailsRequested(option) }
    }
}
