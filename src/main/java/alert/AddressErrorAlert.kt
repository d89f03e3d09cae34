/*
 * Sets the error type and the boarding title and description strings on a design-system alert,
 * then makes it visible.
 */
package alert

import br.com.qualanix.designsystem.alert.DesignSystemAlert
import br.com.qualanix.designsystem.alert.DesignSystemAlertType
import br.com.qualanix.boarding.R

/**
 * Shows the address search's failure in the given alert.
 */
object AddressErrorAlert {

    fun show(alert: DesignSystemAlert) {
        alert.setType(DesignSystemAlertType.Error)
        alert.setTitle(R.string.boarding_address_error_title)
        alert.setDescription(R.string.boarding_address_error_description)
        // Made visible only after the type and texts are set.
        alert.visibility = android.view.View.VISIBLE
    }
}
