/*
 * Implements IntentBuilder by mapping each navigation request to an Intent for one screen. Login
 * and search intents come from those activities' own createIntent factories, so any extras they
 * need are set there. Credit card and address intents are plain explicit intents built from the
 * activity class with nothing added, and every method only needs a Context.
 */
package navigation

import android.content.Context
import android.content.Intent
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.refactor.ui.address.AddressActivity
import br.com.qualanix.qualanix.refactor.ui.credit_card.CreateCreditCardActivity
import navigation.intents.IntentBuilder

class ActivityIntentFactory : IntentBuilder {

    override fun buildLoginIntent(context: Context): Intent {
        return SsoLoginActivity.createIntent(context)
    }

    override fun buildCreateCreditCardIntent(context: Context): Intent {
        return Intent(context, CreateCreditCardActivity::class.java)
    }

    override fun buildSearchIntent(context: Context): Intent {
        return SearchFlutterActivity.createIntent(context)
    }

    override fun buildAddressIntent(context: Context): Intent {
        return Intent(context, AddressActivity::class.java)
    }
}
