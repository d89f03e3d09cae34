/*
 * Declares methods that each build an Intent for one destination from the given arguments, and
 * exposes a FragmentNavigator for destinations shown as Fragments. Callers receive the Intent and
 * start it themselves; nothing declared here starts an activity or holds shared state.
 */
package app.routing

import android.content.Intent
import android.net.Uri
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment

interface IntentNavigator {
    val fragmentNavigator: FragmentNavigator
    /**
     * loginTab defaults to null.
     */
    fun launchLoginView(loginTab: String? = null): Intent
    fun financialTransactionsIntent(): Intent
    fun scheduleSelectionIntent(): Intent
    fun creditCardListIntent(): Intent
    fun recurringProductsIntent(): Intent
    /**
     * All three arguments must be passed, since redirectUrl and uri are nullable but have no
     * defaults. uri is a String here, while petsIntent and mainStackIntent take a Uri.
     */
    fun scheduleIntent(clearStack: Boolean, redirectUrl: String?, uri: String?): Intent
    fun healthMgmIntent(): Intent
    fun creditCardRegisterIntent(): Intent
    fun healthLoyaltyHomeIntent(): Intent
    fun addressListIntent(): Intent
    fun healthAffiliationsIntent(): Intent
    fun stixIntent(): Intent
    fun primeIntent(): Intent
    fun landingIntent(): Intent
    fun healthCoverageIntent(petId: Int?): Intent
    fun ordersIntent(): Intent
    fun rescueMonthlyFeeIntent(): Intent
    fun petsIntent(page: String?, uri: Uri?): Intent
    fun mainStackIntent(page: String?, uri: Uri?): Intent
    fun searchIntent(): Intent
    fun orderDetailsIntent(order: String): Intent
    fun financialIntent(): Intent
    fun petRegistrationIntent(): Intent
    fun statementIntent(): Intent
    fun petProfileIntent(petId: String?): Intent
    fun personalDataIntent(): Intent
    fun mgmIntent(): Intent
    fun debugIntent(): Intent
    fun rescueLcaIntent(): Intent
    /**
     * params defaults to null.
     */
    fun launchLegacyBottomNavFragment(
        fragment: LegacyBottomNavFragment,
        params: Map<String, String?>? = null
    ): Intent
}
