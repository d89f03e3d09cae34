/*
 * Shows one pet's health card at a time and lets an avatar selector switch between pets. User
 * actions go out through four lambda properties that default to no-ops. bindItems fills the card
 * for the initial index, then gives the list to the selector, whose callback rebinds the card on
 * each selection. A highlighted item hides the card body and shows the footer instead. It also
 * fires viewInProgressHealthCard every time it is bound.
 */
package br.com.qualanix.prime.ui.health_cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding2.AvatarSelectorBinding
import app.bravezo.PetDocumentViewObject

class PetsHealthCardsView(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

	private val binding: AvatarSelectorBinding = AvatarSelectorBinding.inflate(
		/* inflater = */ LayoutInflater.from(context),
		/* parent = */ this,
	)

	var copyCodeListener: (String) -> Unit = {}
	var openContractListener: (String) -> Unit = {}
	var openInvoiceListener: (String) -> Unit = {}
	var viewInProgressHealthCard: () -> Unit = {}

	init {
		orientation = VERTICAL
		clipChildren = false
	}

	fun bindItems(items: List<PetDocumentViewObject>, initialSelection: Int) {
		// Throws IndexOutOfBoundsException when initialSelection is outside items, including any
		// index into an empty list.
		bindSelectedPet(items[initialSelection])

		binding.avatarSelector.setItems(items)
		binding.avatarSelector.setSelectionCallbacks({
			// The cast expects the selector to return the same PetDocumentViewObject instances
			// given to setItems.
			bindSelectedPet(it as PetDocumentViewObject)
		})
	}

	private fun bindSelectedPet(item: PetDocumentViewObject) {
		bindPet(item)

		binding.cardBinding.root.isVisible = !item.highlighted
		binding.footerBinding.root.isVisible = item.highlighted

		if (item.highlighted) {
			viewInProgressHealthCard.invoke()
		}
	}

	private fun bindPet(item: PetDocumentViewObject) = with(binding.cardBinding) {
		avatar.setPlaceholder(item.pet.name)
		avatar.loadImage(item.pet.imageUrl)
		name.text = item.pet.name
		description.text = item.pet.details

		tag.setText(item.status)

		subtitle.text = item.secondaryText
		caption.text = item.document
		detail.text = item.expirationDate

		// The listener properties are read at click time, so lambdas assigned after binding still
		// apply. A null secondaryText is copied as an empty string.
		icon.setOnClickListener { copyCodeListener(item.secondaryText.orEmpty()) }
		label.setOnClickListener { openContractListener(item.contractUrl) }
		unit.setOnClickListener { openInvoiceListener(item.invoiceUrl) }

		// The group is hidden when invoiceUrl is empty or only whitespace, for example " ".
		group.isVisible = item.invoiceUrl.isNotBlank()
	}
}
