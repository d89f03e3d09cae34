package br.com.qualanix.prime.ui.pet_finder

import android.os.Bundle
import android.view.View
import br.com.qualanix.designsystem.modal.DesignSystemModal
import resources.LayoutIds
import resources.StringIds

/**
 * Confirmation dialog that runs buttonListener once the primary button is pressed. Re-created by
 * the fragment manager (a rotation, a restored process), it has no listener and closes.
 */
class PetFinderConfirmationModal(
    private val buttonListener: (() -> Unit)? = null
) : DesignSystemModal(LayoutIds.petFinderModal) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (buttonListener == null) return dismiss()
        setTitleRes(StringIds.petFinderModalTitle)
        setPrimaryButton(
            labelRes = StringIds.petFinderModalButton,
            listener = { onConfirmClick() }
        )
    }

    private fun onConfirmClick () {
        // Dismisses first, so the modal is already closed when the listener runs.
        dismiss()
        buttonListener?.invoke()
    }

}
