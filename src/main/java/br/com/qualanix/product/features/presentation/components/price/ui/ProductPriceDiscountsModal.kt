/*
 * Shows a modal explaining product discounts: a fixed title, a description made of a plain prefix
 * followed by a bolded price string, and one primary button that dismisses it. All content comes
 * from string resources and is set once through setupViews, after super.onViewCreated has run and
 * the fragment's view exists for the binding.
 */
package br.com.qualanix.product.features.presentation.components.price.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import br.com.qualanix.designsystem.modal.DesignSystemModal
import app.ui.binding3.SingleTextBinding as ModalDiscountProductBinding
import ids.LayoutIds
import ids.StringResources
import ui.util.bold
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class ProductPriceDiscountsModal : DesignSystemModal(
    layoutResId = LayoutIds.singleText) {

    private val binding by fragmentViewBinding(ModalDiscountProductBinding::bind)

    private fun setupViews() {
        setupDescription()
        setTitleRes(StringResources.modalDiscountTitle)
        setPrimaryButton(StringResources.modalDiscountButton) { dismiss() }
    }

    private fun setupDescription() {
        val stringDescription = getString(StringResources.modalDiscountDescriptionPrefix)
        val stringPriceBolded = getString(StringResources.modalDiscountDescriptionPrice).bold()

        // A SpannableStringBuilder keeps spans carried by appended text, so any styling from
        // bold() stays on the second segment only.
        val newString = SpannableStringBuilder()
        newString.append(stringDescription)
        newString.append(stringPriceBolded)

        binding.textView.text = newString
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
