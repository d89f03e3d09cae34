/*
 * Lays out a specification accordion vertically and fills it from a SpecificationCardViewObject,
 * showing only the summary group of specifications. The full group is shown by the see-more modal.
 * A button click forwards to onSeeMoreSpecificationClicked, which does nothing until the host
 * assigns a callback.
 */
package br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding3.SpecificationAccordionBinding
import product.cards.SpecificationCardViewObject

class SpecificationCardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val binding = SpecificationAccordionBinding.inflate(
        LayoutInflater.from(context), this
    )

    var onSeeMoreSpecificationClicked: (() -> Unit) = ::emptyAction

    init {
        orientation = VERTICAL
    }

    fun bind(vo: SpecificationCardViewObject) {
        binding.accordion.setTitle(vo.title)
        binding.accordion.setViewContent(binding.layout)
        // bindSecondGroup renders vo.specificationsSummary, not the full specifications map.
        binding.specification.bindSecondGroup(vo)
        // The listener is only set here, so clicks before the first bind are ignored.
        binding.button.setOnClickListener(::onSeeMoreClick)
    }

    private fun onSeeMoreClick(unused: View) {
        onSeeMoreSpecificationClicked.invoke()
    }

    private fun emptyAction() = Unit

}
