/*
 * Shows the shipping card for a product. With Options it displays the address header, a
 * change-address button and one CybeTecView per shipping item. With Empty it hides the header and
 * divider and shows a ShippingEmptyAddress prompt instead. Both paths clear the container first,
 * so a repeated bind replaces rows instead of appending them, and both route their button to
 * onChangeAddressClicked.
 */
package br.com.qualanix.product.features.presentation.components.shippiment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import app.ui.binding3.ButtonDivisorBinding
import navigation.ProductNavigator
import shippingviews.CybeTecView
import shippingui.ShippingState

internal class ShippingView(
    context: Context,
    attrs: AttributeSet?
) : DesignSystemCardBase(context, attrs) {

    private val binding = ButtonDivisorBinding.inflate(LayoutInflater.from(context), this)

    var onChangeAddressClicked: () -> Unit = {}

    fun bind(vo: ShippingState, productNavigation: ProductNavigator) {
        when (vo) {
            is ShippingState.Options -> setupAddress(vo, productNavigation)
            is ShippingState.Empty -> showShippingCalculator(vo, productNavigation)
        }
    }

    private fun showShippingCalculator(vo: ShippingState.Empty, productNavigation: ProductNavigator) {
        binding.divisor.visibility = View.GONE
        binding.layout.visibility = View.GONE
        binding.container.removeAllViews()
        ShippingEmptyAddress(context).run {
            // The empty prompt's calculate action goes to the same callback as the change-address
            // button.
            onCalculateShippingClicked = { onChangeAddressClicked() }
            bind(vo, productNavigation)
            binding.container.addView(this)
        }
    }

    private fun setupItems(vo: ShippingState.Options, productNavigation: ProductNavigator) {
        binding.container.removeAllViews()
        vo.items.forEachIndexed { index, item ->
            CybeTecView(context).apply {
                bind(item, productNavigation)
                // Only the final item is marked; with three items that is index 2. An empty list
                // adds no rows.
                if (index == vo.items.size - 1) {
                    markAsLastItem()
                }
                binding.container.addView(this)
            }
        }
    }

    private fun setupAddress(vo: ShippingState.Options, productNavigation: ProductNavigator) {
        binding.divisor.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
        binding.titleText.text = vo.address
        binding.actionButton.setOnClickListener { onChangeAddressClicked() }
        setupItems(vo, productNavigation)
    }
}
