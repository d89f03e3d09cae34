/*
 * Declares three operations: submit the collected selection, show the lightbox for a delivery
 * option, and record image URLs.
 */
package app.checkout.cybetec

import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model.CybeTecLightboxViewModel

interface CybeTecView {
    fun submitSelection()
    fun showCybeTec(deliveryOption: DeliveryOptionModel?, viewModel: CybeTecLightboxViewModel?)
    fun addImageUrl(url: String?)
}
