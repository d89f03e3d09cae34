/*
 * Shows a modal that lists promotions as selectable cards and reports the chosen promotion id to
 * the caller. onViewCreated calls setupContent, which sets the title and confirm button, disables
 * confirm and fills the card group. Each selection change goes through onPromotionSelected, which
 * records the selected id and turns the confirm button on or off. Confirming passes the recorded
 * id to onSelectPromotionClick and then dismisses the modal.
 */
package br.com.qualanix.product.features.presentation.components.promotions.ui

import android.os.Bundle
import android.view.View
import app.product.promotions.PromotionsViewObject
import app.ui.common.LayoutIds
import app.ui.common.StringResources
import app.viewbinding.viewBinding
import br.com.qualanix.designsystem.card_selector.CardSelectorModel
import br.com.qualanix.designsystem.modal.DesignSystemModal
import app.ui.binding3.CardSelectorBinding as ModalPromotionsProductBinding

@Suppress("ViewConstructor")
internal class ProductPromotionsModal(
    private val promotions: List<PromotionsViewObject>,
    private val onSelectPromotionClick: (Int) -> Unit
) : DesignSystemModal(LayoutIds.modalPromotionsProduct) {

    private val binding by viewBinding(ModalPromotionsProductBinding::bind)

    /**
     * Holds the id of the selected card; it is 0 while no card is selected.
     */
    private var selectedPromotionId = 0

    fun setupContent() {
        setTitleRes(StringResources.promotionsModalTitle)

        setPrimaryButton(StringResources.promotionsModalConfirm) {
            this.onConfirmClicked(it)
        }
        // Confirm starts disabled, and only onPromotionSelected enables it.
        this.setPrimaryButtonEnabled(false)

        this.setupPromotionsList()
    }

    private fun setupPromotionsList() {
        this.binding.cardSelectorGroup.setItems(
            models = this.promotions.map {
                // Each view object becomes the card's content, and that content is what
                // onSelectionChanged passes back as promotion.
                CardSelectorModel(
                    content = it,
                    label = it.label,
                    thumbImageUrl = it.imageUrl,
                    isChecked = it.isChecked
                )
            },
            onSelectionChanged = { promotion, isSelected ->
                this.onPromotionSelected(promotion, isSelected)
            }
        )
    }

    private fun onPromotionSelected(
        promotion: PromotionsViewObject,
        isSelected: Boolean
    ) {
        // A selection records the id and enables confirm; deselecting it clears both.
        if (isSelected) {
            this.selectedPromotionId = promotion.id
            this.setPrimaryButtonEnabled(true)
        } else if (this.selectedPromotionId == promotion.id) {
            this.selectedPromotionId = 0
            this.setPrimaryButtonEnabled(false)
        }
    }

    /**
     * The id is reported before dismiss, so the callback runs while the modal is still showing.
     */
    private fun onConfirmClicked(view: View) {
        this.onSelectPromotionClick.invoke(
            this.selectedPromotionId
        )
        this.dismiss()
    }

    /**
     * Content is set up only after super has created the view, because setupContent reads the
     * bound layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
