package navigation

import android.content.Context

/**
 * Opens the customer-service chat from a screen's chat action.
 */
interface BoardingNavigator {

    fun navigate(context: Context)

    companion object {

        /**
         * Opens the app's address form, where the user types an address that the location can't
         * give.
         */
        fun openAddressForm(context: Context) {
            context.startActivity(CreditCardNavigator().addressIntent(context))
        }
    }
}
