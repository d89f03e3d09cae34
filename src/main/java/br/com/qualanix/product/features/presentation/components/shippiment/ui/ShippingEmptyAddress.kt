/*
 * Renders the empty shipping state as a vertical block with a title, a delivery policy description
 * and two buttons. bind fills the texts from a ShippingState.Empty and wires the buttons: the
 * primary one runs onCalculateShippingClicked, and the secondary one opens freight info through
 * the navigator passed to bind.
 */
package br.com.qualanix.product.features.presentation.components.shippiment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.styles.StyleMessageModel
import app.styles.toSpannable
import app.ui.binding3.TwoButtonContentBinding
import navigation.ProductNavigator
import shippingui.ShippingState

internal class ShippingEmptyAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding = TwoButtonContentBinding.inflate(LayoutInflater.from(context), this)

    var onCalculateShippingClicked: () -> Unit = {}

    init {
        orientation = VERTICAL
        // The description stays hidden until bind fills it and shows it.
        hideShippingCondition()
    }

    private fun handleCalculateClick(view: View) {
        onCalculateShippingClicked()
    }

    private fun handleProductNavigationClick(productNavigation: ProductNavigator, view: View) {
        productNavigation.openFreightInfo(context)
    }

    private fun hideShippingCondition() {
        binding.descriptionText.isVisible = false
    }

    fun bind(empty: ShippingState.Empty, productNavigation: ProductNavigator) {
        // A null message leaves the title empty.
        binding.titleText.text = empty.message?.let(StyleMessageModel::toSpannable)

        empty.deliveryPolicy.description.let { conditionTxt ->
            binding.descriptionText.text = conditionTxt
            binding.descriptionText.isVisible = true
        }

        // The callback is read at click time, so onCalculateShippingClicked may be assigned before
        // or after bind. Each call to bind replaces the previous listeners on both buttons.
        binding.primaryButton.setOnClickListener(::handleCalculateClick)
        binding.secondaryButton.setOnClickListener { handleProductNavigationClick(productNavigation, it) }
    }
}
