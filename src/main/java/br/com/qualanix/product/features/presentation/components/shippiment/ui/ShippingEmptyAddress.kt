package br.com.qualanix.product.features.presentation.components.shippiment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import ec.ShippingEmptyAddressBinding
import jc.ProductNavigation
import w2.VariantAttributesReader
import zc.ShippingSection

internal class ShippingEmptyAddress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding = ShippingEmptyAddressBinding.inflate(LayoutInflater.from(context), this)

    var onCalculateShippingClicked: () -> Unit = {}

    init {
        orientation = VERTICAL
        // Starts hidden so the condition line appears only when bind receives a non-null
        // condition.
        hideShippingCondition()
    }

    private fun handleCalculateClick(view: View) {
        onCalculateShippingClicked()
    }

    private fun handleProductNavigationClick(productNavigation: ProductNavigation, view: View) {
        productNavigation.openProduct(context)
    }

    private fun hideShippingCondition() {
        binding.shippingCondition.isVisible = false
    }

    fun bind(empty: ShippingSection.Empty, productNavigation: ProductNavigation) {
        binding.shippingTitle.text = empty.label()?.let(VariantAttributesReader::read)

        // A null condition leaves the view's visibility and text unchanged.
        empty.condition()?.let { conditionTxt ->
            binding.shippingCondition.text = conditionTxt
            binding.shippingCondition.isVisible = true
        }

        // Listeners are replaced on every bind, so clicks use the latest productNavigation.
        binding.calculateShippingButton.setOnClickListener(::handleCalculateClick)
        binding.productNavigationLink.setOnClickListener { handleProductNavigationClick(productNavigation, it) }
    }
}
