/*
 * Alert row for the higher-discount message, hidden whenever there is no message to show.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.AlertBinding

class OrderDetailsHigherDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = AlertBinding.inflateInto(LayoutInflater.from(context), this)

    fun setHigherDiscountMessage(message: String?) {
        // A null or empty message hides the alert, but the description is still set.
        binding.alert.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
        binding.alert.setDescription(message)
    }
}
