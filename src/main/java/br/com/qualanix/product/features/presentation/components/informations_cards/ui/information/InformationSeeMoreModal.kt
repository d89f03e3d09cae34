/*
 * Shows the full text of an information card in a design-system modal built from the
 * modalInformationProduct layout. Once the fragment view exists, onViewCreated fills the modal
 * title and three heading/body text pairs from the view object passed to the constructor.
 */
package br.com.qualanix.product.features.presentation.components.informations_cards.ui.information

import android.os.Bundle
import android.view.View
import br.com.qualanix.designsystem.modal.DesignSystemModal
import br.com.qualanix.product.databinding.ModalInformationProductBinding
import product.cards.InformationCardViewObject
import ids.LayoutIds
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class InformationSeeMoreModal(
    private val informationVo: InformationCardViewObject
) : DesignSystemModal(LayoutIds.modalInformationProduct) {

    /**
     * The binding is read through the fragment's view, which is why populateContent runs from
     * onViewCreated instead of earlier.
     */
    private val binding by fragmentViewBinding(ModalInformationProductBinding::bind)

    fun populateContent() {
        setTitleRes(informationVo.title)
        // The informationTitle, descriptionTitle and hintsTitle fields go through Context.getText,
        // so they must be string resource ids. The information, description and hints fields are
        // set as text directly.
        binding.fourthText.text = requireContext().getText(informationVo.informationTitle)
        binding.thirdText.text = informationVo.information
        binding.subtitleText.text = requireContext().getText(informationVo.descriptionTitle)
        binding.titleText.text = informationVo.description
        binding.secondText.text = requireContext().getText(informationVo.hintsTitle)
        binding.firstText.text = informationVo.hints
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first so the view and its binding exist before populateContent reads them.
        super.onViewCreated(view, savedInstanceState)
        populateContent()
    }

}
