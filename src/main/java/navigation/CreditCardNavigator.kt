package navigation

import android.content.Context
import android.content.Intent
import br.com.qualanix.credit_card.register.ui.CreditCardRegisterActivity
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import br.com.qualanix.qualanix.refactor.ui.address.AddressActivity

/**
 * Builds the intents of the screens that the subscription screens open: the address form, the
 * card form and the product search.
 */
class CreditCardNavigator {

    /**
     * The address form; callers add whether it edits and which address.
     */
    fun addressIntent(context: Context): Intent = Intent(context, AddressActivity::class.java)

    fun addCreditCardIntent(context: Context): Intent = Intent(context, CreditCardRegisterActivity::class.java)

    /**
     * The product search, where an empty subscription finds products to subscribe.
     */
    fun createIntent(context: Context): Intent = SearchFlutterActivity.createIntent(context)

}
