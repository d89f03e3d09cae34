package emptystate

import android.view.View
import br.com.qualanix.boarding.R
import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState

/**
 * Shows, in the given view, that the typed address matched no place.
 */
object AddressEmptyState {

    fun show(view: DesignSystemEmptyState) {
        view.setTitle(R.string.boarding_address_empty_title)
        view.setMessage(R.string.boarding_address_empty_message)
        view.visibility = View.VISIBLE
    }
}
