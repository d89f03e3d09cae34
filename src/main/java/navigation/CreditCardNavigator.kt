package navigation

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.refactor.ui.address.AddressActivity

/**
 * Builds the intents of the screens that the subscription screens open: the address form.
 */
class CreditCardNavigator {

    /**
     * The address form; callers add whether it edits and which address.
     */
    fun addressIntent(context: Context): Intent = Intent(context, AddressActivity::class.java)
}
