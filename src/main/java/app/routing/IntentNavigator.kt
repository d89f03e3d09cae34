package app.routing

import android.content.Intent
import android.net.Uri
import br.com.qualanix.navigation.routers.LegacyBottomNavFragment

/**
 * Each method returns an Intent. fragmentNavigator exposes the Fragment builders alongside these.
 */
interface IntentNavigator {
    val fragmentNavigator: FragmentNavigator
    /**
     * Both url and uri are nullable.
     */
    fun launchDeepLinkIntent(url: String?, uri: Uri?): Intent
    /**
     * previousUrl defaults to null.
     */
    fun launchLoginView(previousUrl: String? = null): Intent
    fun launchHomeIntent(): Intent
    fun launchCategoryIntent(category: String): Intent
    fun launchCollectionIntent(collection: String?): Intent
    fun launchPromotionsIntent(): Intent
    fun launchAccountIntent(): Intent
    fun launchShareIntent(url: String?, originUrl: Uri?): Intent
    /**
     * tab is nullable here, while launchTabView requires an Int.
     */
    fun launchTabIntent(tab: Int?): Intent
    fun launchPetIntent(): Intent
    /**
     * chatId and ticketNumber are nullable, while onVet is required.
     */
    fun launchChatIntent(onVet: Boolean, chatId: String?, ticketNumber: String?): Intent
    fun launchSubscriptionIntent(): Intent
    fun launchNotificationsIntent(): Intent
    fun launchBoxIntent(): Intent
    fun launchHelpIntent(): Intent
    fun launchSearchIntent(): Intent
    fun launchCybeTecIntent(): Intent
    fun launchCartIntent(): Intent
    fun launchCartListIntent(): Intent
    fun launchCheckoutIntent(): Intent
    fun launchDeliveryIntent(): Intent
    fun launchOrdersIntent(): Intent
    fun launchPlansIntent(): Intent
    fun launchClinicIntent(): Intent
    fun launchSettingsIntent(): Intent
    fun launchProfileIntent(): Intent
    fun launchFavoritesIntent(): Intent
    fun launchBreedsIntent(): Intent
    fun launchVetIntent(): Intent
    fun financialTransactionsIntent(): Intent
    fun scheduleSelectionIntent(): Intent
    fun creditCardListIntent(): Intent
    fun recurringProductsIntent(): Intent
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
     * queryParams defaults to null.
     */
    fun launchLegacyBottomNavFragment(
        legacyBottomFragment: LegacyBottomNavFragment,
        queryParams: Map<String, String>? = null
    ): Intent
}
