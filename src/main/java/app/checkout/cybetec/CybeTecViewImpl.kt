/*
 * Forwards view calls to a CybeTecPresenter. showCybeTec first resets the presenter, adds one
 * image per error, shows the lightbox, then prepares and finishes the view. URLs from addImageUrl
 * build up in imageUrls, and submitSelection picks the presenter call by whether any were
 * collected.
 */
package app.checkout.cybetec

import br.com.qualanix.qualanix.refactor.domain.model.DeliveryCybeTecErrorModel
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryOptionModel
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model.CybeTecLightboxViewModel
import cybetec.CybeTecPresenter

class CybeTecViewImpl(private val presenter: CybeTecPresenter) :
    CybeTecView {
    private var errors: List<DeliveryCybeTecErrorModel>? = ArrayList()
    var imageUrls = ArrayList<String>()

    override fun submitSelection() {
        if (imageUrls.isNotEmpty()) {
            presenter.submitWithImages(imageUrls)
        } else {
            presenter.submitEmpty()
        }
    }

    override fun showCybeTec(
        deliveryOption: DeliveryOptionModel?,
        viewModel: CybeTecLightboxViewModel?,
    ) {
        presenter.reset()
        // A null option, message or error list leaves errors null, so no images are added.
        errors = deliveryOption?.message?.cybeTecErrors
        errors?.forEach {
            presenter.addImage(
                it.imageUrl,
                it.name
            )
        }
        if (viewModel != null) {
            presenter.showLightbox(viewModel)
        }
        presenter.prepareView()
        presenter.finish()
    }

    override fun addImageUrl(url: String?) {
        // Null URLs are skipped, so imageUrls holds only non-null entries.
        if (url != null) {
            imageUrls.add(url)
        }
    }
}
