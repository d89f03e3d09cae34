/*
 * Shows every specification of a card in a design-system modal. After the fragment view is
 * created, populateContent sets the title and passes the view object to the embedded
 * SpecificationComponent, which renders the full specifications map.
 */
package br.com.qualanix.product.features.presentation.components.informations_cards.ui.specification

import android.os.Bundle
import android.view.View
import br.com.qualanix.designsystem.modal.DesignSystemModal
import app.ui.binding3.SpecificationBinding as ModalSpecificationProductBinding
import product.cards.SpecificationCardViewObject
import ids.LayoutIds
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class SpecificationSeeMoreModal(
    private val specificationVo: SpecificationCardViewObject
) : DesignSystemModal(LayoutIds.modalSpecificationProduct) {

    private val binding by fragmentViewBinding(ModalSpecificationProductBinding::bind)

    fun populateContent() {
        setTitleRes(specificationVo.title)
        // bindFirstGroup draws vo.specifications, the full map, unlike the card, which only shows
        // the summary.
        binding.specificationComponent.bindFirstGroup(specificationVo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first so the view-bound binding exists before populateContent uses it.
        super.onViewCreated(view, savedInstanceState)
        populateContent()
    }

}
