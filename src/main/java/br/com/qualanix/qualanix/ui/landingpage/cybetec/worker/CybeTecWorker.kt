/*
 * Declares callback-based calls, so results come back through the functions passed in rather than
 * as return values.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.worker

import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityFormUserResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecResponse

/**
 * Fetches the mini hub landing page and sends its availability form.
 */
interface CybeTecWorker {
    /**
     * onFailure is nullable, so a caller can pass no failure handler.
     */
    fun fetchCybeTecLandingPage(
        onSuccess: ((CybeTecResponse) -> Unit),
        onFailure: (() -> Unit)?
    )

    /**
     * Success arrives through one of two callbacks, onSuccessOn or onSuccessOff, and each gets the
     * message response.
     */
    fun sendFormLandingPageAvailability(
        userForm: CybeTecAvailabilityFormUserResponse,
        onSuccessOn: ((CybeTecAvailabilityMessageResponse) -> Unit),
        onSuccessOff: ((CybeTecAvailabilityMessageResponse) -> Unit),
        onFailure: (() -> Unit)?
    )

    fun onDestroy()
}
