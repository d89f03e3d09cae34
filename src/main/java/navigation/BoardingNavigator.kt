package navigation

import android.content.Context

/**
 * Opens the customer-service chat from a screen's chat action.
 */
interface BoardingNavigator {

    fun navigate(context: Context)
}
