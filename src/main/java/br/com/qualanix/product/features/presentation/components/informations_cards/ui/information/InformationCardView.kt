/*
 * Inflates an accordion layout into this LinearLayout and fills it from an
 * InformationCardViewObject. The host must call bind before the button reacts, and a click only
 * forwards to whatever callback the host has assigned to onSeeMoreInformationClicked.
 */
package br.com.qualanix.product.features.presentation.components.informations_cards.ui.information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.qualanix.product.databinding.InformationAccordionBinding
import product.cards.InformationCardViewObject

class InformationCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = InformationAccordionBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Defaults to a no-op, so a click does nothing until the host assigns a callback. The click
     * handler reads this property when the click happens, so assigning it after bind still takes
     * effect.
     */
    var onSeeMoreInformationClicked: (() -> Unit) = ::emptyAction

    fun bind(vo: InformationCardViewObject) {
        binding.accordion.setTitle(vo.title)
        binding.accordion.setViewContent(binding.informationContent)
        binding.informationText.text = vo.information
        // The listener is only registered here, so the button ignores clicks until the first bind.
        binding.button.setOnClickListener(::onSeeMoreClick)
    }

    private fun onSeeMoreClick(unused: View) {
        onSeeMoreInformationClicked.invoke()
    }

    private fun emptyAction() = Unit
}
