/*
 * Bridges a Flutter method channel to native Android code. FlutterIntegrationHandler maps each
 * incoming call name to a FlutterChannelMethod and then does one of three things: answers with
 * native data (user, headers, zipcode, cart, remote config, app version), forwards the call to a
 * Koin-injected service (analytics, cart, session tokens, logout), or starts an Activity using the
 * host activity as its Context. Cart additions, user-info saves and card encryption are handed to
 * private helpers that pull typed values out of the call arguments. After the branch runs, every
 * call is also passed to the optional fallback handler, so both handlers see the same call.
 */
package br.com.qualanix.qualanix.flutter.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.foundation.network.interceptors.CommonHeadersInterceptor
import br.com.qualanix.foundation.network.interceptors.SessionTokenStore
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.core.util.DeepLinkOpener
import br.com.qualanix.qualanix.flutter.FlutterBottomNavActivity
import br.com.qualanix.qualanix.flutter.analytics.UserProperty
import br.com.qualanix.qualanix.flutter.cart.CartCheckoutDataManager
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import br.com.qualanix.qualanix.flutter.cart.manager.CartRequestItem
import br.com.qualanix.qualanix.flutter.checkout.CheckoutFlutterActivity
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.getBoolean
import br.com.qualanix.qualanix.flutter.getBooleanOrNull
import br.com.qualanix.qualanix.flutter.getNestedMap
import br.com.qualanix.qualanix.flutter.getStringOrEmpty
import br.com.qualanix.qualanix.flutter.getStringOrNull
import br.com.qualanix.qualanix.flutter.getUrl
import br.com.qualanix.qualanix.flutter.health.HealthLoyaltyHomeFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthMgmFlutterActivity
import br.com.qualanix.qualanix.flutter.health.HealthNetworkAffiliationsFlutterActivity
import br.com.qualanix.qualanix.flutter.pet.PetRegistrationFlutterActivity
import br.com.qualanix.qualanix.flutter.repet.utils.deliveryId
import br.com.qualanix.qualanix.flutter.repet.utils.userAddress
import br.com.qualanix.qualanix.flutter.sso.SsoLoginActivity
import br.com.qualanix.qualanix.integrations.product.presentation.FreeShippingRuleLauncher
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.logout.LogoutHandler
import br.com.qualanix.qualanix.refactor.ui.address.AddressActivity
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.ui.ChangeDeliveryDateActivity
import app.build.AppBuildInfo
import app.config.RemoteConfigService
import app.core.RemoteFlagChecker
import app.crypto.Encrypter
import app.navigation.NavigationRouter
import app.routing.IntentNavigator
import analytics.checkout.AnalyticsHandler
import analytics.checkout.CheckoutFlutterHandler
import analytics.checkout.UserPropertySetter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * activity is the Context for every Intent and is also the screen that some branches finish;
 * fallbackHandler receives each call after this class; callback is invoked only for TrackError
 * calls.
 */
internal class FlutterIntegrationHandler(
    private val activity: Activity,
    private val fallbackHandler: MethodCallHandler?,
    private val callback: ((MethodCall) -> Unit)?,
) : MethodCallHandler, KoinComponent {
    /**
     * Each dependency is resolved from Koin lazily through inject(), on first access, so a branch
     * that never runs never resolves its service.
     */
    private val logoutHandler: LogoutHandler by inject()
    private val headersInterceptor: CommonHeadersInterceptor by inject()
    private val userRepository: UserRepositoryFacade by inject()
    private val networkInterceptor: SessionTokenStore by inject()
    private val analyticsTracker: AnalyticsHandler by inject()
    private val searchHandler: NavigationRouter by inject()
    private val zipcodeStorage: PostalAddressStorage by inject()
    private val legacyCartStorage: CartStorage by inject()
    private val cartRequestHandler: CartFlutterRequestHandler by inject()
    private val cartFlutterHandler: CartCheckoutDataManager by inject()
    private val checkoutTracker: CheckoutFlutterHandler by inject()
    private val remoteConfig: RemoteConfigService by inject()
    private val externalBrowser: DeepLinkOpener by inject()
    private val userPropertyTracker: UserPropertySetter by inject()
    private val productPresentation: FreeShippingRuleLauncher by inject()
    private val navigationIntentFactory: IntentNavigator by inject()

    /**
     * Branches that call result.success reply to Dart here, while the others only trigger side
     * effects; a name that findByMethod does not match falls into the else branch and does nothing
     * here.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (FlutterChannelMethod.findByMethod(call.method)) {
            FlutterChannelMethod.Logout -> {
                // An empty path is turned into null, so logout receives either a real destination
                // or null, never an empty string; for example "" becomes null, and "/orders"
                // passes through unchanged.
                val destination = call.getStringOrEmpty("path").takeIf { it.isNotEmpty() }
                logoutHandler.logout(destination)
            }

            // When no user is stored, userModelToMap returns null and Dart receives null instead
            // of a map.
            FlutterChannelMethod.GetUserData -> result.success(userModelToMap(userRepository.getUser()))
            FlutterChannelMethod.GetHeaders -> result.success(headersInterceptor.getHeaders())
            FlutterChannelMethod.TrackEvent -> analyticsTracker.dispatchEvent(call)
            FlutterChannelMethod.TrackScreen -> analyticsTracker.logScreenView(call)
            FlutterChannelMethod.TrackEcommerceEvent -> analyticsTracker.logFirebaseEvent(call)
            FlutterChannelMethod.UpdateSessionTokens -> {
                val accessToken = call.getStringOrEmpty("accessToken")
                val refreshToken = call.getStringOrEmpty("refreshToken")
                networkInterceptor.saveSessionTokens(accessToken, refreshToken)
            }

            // TrackError is neither replied to nor tracked here; the raw call goes to the
            // constructor callback, and only when one was supplied.
            FlutterChannelMethod.TrackError -> callback?.invoke(call)
            FlutterChannelMethod.OpenDeeplink -> {
                val url = call.getStringOrEmpty("url")
                activity.startActivity(DeepLinkActivity.createIntent(activity, url))
            }

            FlutterChannelMethod.OpenLogin -> activity.startActivity(
                SsoLoginActivity.createIntentWithRedirect(
                    activity,
                    call.getStringOrNull("url"),
                )
            )

            FlutterChannelMethod.OpenHome -> searchHandler.closeScreen()
            FlutterChannelMethod.GetZipcode -> result.success(zipcodeStorage.getPostalCode())
            FlutterChannelMethod.SaveZipcode -> zipcodeStorage.savePostalCode(call.getStringOrEmpty("zipcode"))
            FlutterChannelMethod.GetCartQuantity -> result.success(legacyCartStorage.cartTotalQuantity)
            // The reply is sent from inside the callback given to subscribeMessages, so Dart gets
            // whatever message cartRequestHandler delivers, whenever it delivers it, rather than a
            // value computed here.
            FlutterChannelMethod.WaitCartPendingRequests -> cartRequestHandler.subscribeMessages {
                result.replyWithString(it)
            }

            // Dart is answered with null before the item is added, so the Flutter caller does not
            // wait for the cart request to run.
            FlutterChannelMethod.AddToCart -> {
                result.success(null)
                addToCart(call)
            }

            FlutterChannelMethod.AddItemsToCart -> {
                result.success(null)
                addItemsToCart(call)
            }

            // FetchCartData reads from the same CartCheckoutDataManager that UpdateCartData writes
            // its argument map into.
            FlutterChannelMethod.FetchCartData -> result.success(cartFlutterHandler.buildParams())
            FlutterChannelMethod.UpdateCartData -> cartFlutterHandler.storeCheckoutData(call.getArgumentsMap())
            FlutterChannelMethod.FetchCartNumber -> result.success(legacyCartStorage.orderNumber)
            FlutterChannelMethod.EncryptCreditCard -> encryptCreditCard(call, result)
            FlutterChannelMethod.TrackCheckoutEvent -> checkoutTracker.handleMethodCall(call)
            // Sharing is done by viewing the URL through openUrl, which falls back to a chooser
            // when no app resolves it directly.
            FlutterChannelMethod.ShareSocialNetwork -> openUrl(call.getUrl())
            FlutterChannelMethod.OpenLoyaltyHome -> activity.startActivity(
                HealthLoyaltyHomeFlutterActivity.createIntent(
                    activity
                )
            )

            FlutterChannelMethod.OpenHealthMemberGetMember -> activity.startActivity(
                HealthMgmFlutterActivity.createIntent(activity)
            )

            // Feature-flag queries reply with the RemoteConfigService value as is, with no caching
            // in this class.
            FlutterChannelMethod.IsNewNetworkAffiliationsEnabled -> result.success(remoteConfig.newApiNetworkAffiliationsEnabled())
            FlutterChannelMethod.GetAlgoliaExperiment -> result.success(remoteConfig.getAlgoliaExperiment())
            // versionName is read from the installed package, while versionCode is read from AppBuildInfo.
            FlutterChannelMethod.GetAppVersion -> result.success(
                mapOf(
                    "versionName" to activity.packageManager.getPackageInfo(activity.packageName, 0).versionName,
                    "versionCode" to AppBuildInfo.VERSION_CODE,
                )
            )

            FlutterChannelMethod.OpenHealthNetworkAffiliations -> openHealthNetworkAffiliations(call.getArgumentsMap())
            // The remote config value is always sent back as a String, whatever its type in remote
            // config.
            FlutterChannelMethod.GetRemoteConfig -> {
                val key = call.getStringOrEmpty("key")
                val value: String = remoteConfig.getValue(key).asString()
                result.success(value)
            }

            // deliveryId is read through the call extension imported from the repet utils, and
            // passed unchanged to the date-change screen.
            FlutterChannelMethod.OpenRepetEditDate -> {
                val deliveryId = call.deliveryId
                activity.startActivity(ChangeDeliveryDateActivity.newIntent(activity, deliveryId))
            }

            // Registration and onboarding open the same activity and differ only in the boolean
            // passed: false here, true for OpenPetOnboarding.
            FlutterChannelMethod.OpenPetRegistration -> activity.startActivity(
                PetRegistrationFlutterActivity.createIntent(
                    activity,
                    false,
                )
            )

            FlutterChannelMethod.OpenPetOnboarding -> activity.startActivity(
                PetRegistrationFlutterActivity.createIntent(
                    activity,
                    true,
                )
            )

            FlutterChannelMethod.IsCheckoutFlutterEnabled -> result.success(remoteConfig.isCheckoutFlutterEnabled())
            FlutterChannelMethod.OpenCheckoutFlutter -> activity.startActivity(
                CheckoutFlutterActivity.createIntent(
                    activity,
                    call.getArgumentsMap()
                )
            )

            FlutterChannelMethod.IsCartMarketplaceEnabled -> result.success(remoteConfig.isCartMarketplaceEnabled())
            FlutterChannelMethod.OpenExternalBrowser -> externalBrowser.openLink(
                activity,
                call.getUrl()
            )

            FlutterChannelMethod.SaveUserInfo -> saveUserInfo(call)
            FlutterChannelMethod.HandleFinishCheckout -> legacyCartStorage.clearCart()
            // Two exit paths, chosen by RemoteFlagChecker. When it is enabled, a fresh stack is
            // started, with the bottom-nav activity first and the deep-link activity, if any, on
            // top, so the deep link is shown and Back returns to bottom nav. Otherwise this
            // activity is finished, the router closes its screen, and the deep link is opened on
            // its own. In both paths an empty deeplink means no DeepLinkActivity is started.
            FlutterChannelMethod.CloseCheckoutAndRedirect -> {
                val deeplink = call.getStringOrEmpty("deeplink")
                if (RemoteFlagChecker.isEnabled()) {
                    val intents = mutableListOf(
                        FlutterBottomNavActivity.createIntent(activity, Uri.parse("https://www.store.example"))
                    )
                    if (deeplink.isNotEmpty()) {
                        intents.add(DeepLinkActivity.createIntent(activity, deeplink))
                    }
                    // startActivities launches the array in order, so the last Intent added ends
                    // up in front.
                    activity.startActivities(intents.toTypedArray())
                } else {
                    activity.finish()
                    searchHandler.closeScreen()
                    if (deeplink.isNotEmpty()) {
                        val redirectIntent = DeepLinkActivity.createIntent(activity, deeplink)
                        activity.startActivity(redirectIntent)
                    }
                }

            }

            FlutterChannelMethod.IsFlutterSearchResultEnabled -> result.success(remoteConfig.isFlutterSearchResultEnabled())
            // searchType is always null from this channel, and the brand, collection and
            // department flags come straight from the call as booleans.
            FlutterChannelMethod.OpenCatalog -> {
                searchHandler.toFilteredList(
                    query = call.getStringOrEmpty("term"),
                    isFromBrand = call.getBoolean("isFromBrand"),
                    isFromCollection = call.getBoolean("isFromCollection"),
                    isFromDepartment = call.getBoolean("isFromDepartment"),
                    searchType = null,
                    title = call.getStringOrEmpty("departmentTitle"),
                    path = call.getStringOrEmpty("path"),
                )
                // Finishing after the navigation call removes this Flutter screen, so Back from
                // the filtered list does not return to it.
                activity.finish()
            }

            FlutterChannelMethod.IsClubRepositoryV2Enabled -> result.success(remoteConfig.isClubRepositoryV2Enabled())
            FlutterChannelMethod.UpdateUserData -> updateUserData(call)
            FlutterChannelMethod.OpenFreightInfo -> productPresentation.open(activity)
            FlutterChannelMethod.OpenNewCard -> activity.startActivity(navigationIntentFactory.creditCardRegisterIntent())
            // Adding opens the form with no address (a new one), while editing passes the address
            // read from the call.
            FlutterChannelMethod.OpenAddAddress -> activity.startActivity(
                AddressActivity.createIntent(
                    activity,
                    null,
                    true,
                )
            )

            // call.userAddress supplies the address to edit, while OpenAddAddress passes null;
            // both pass true as the third argument.
            FlutterChannelMethod.OpenEditAddress -> {
                activity.startActivity(
                    AddressActivity.createIntent(
                        activity,
                        call.userAddress,
                        true,
                    )
                )
            }

            else -> Unit
        }
        // This runs for every call, matched or not, so a call already answered above is still seen
        // by the fallback handler.
        fallbackHandler?.onMethodCall(call, result)
    }

    /**
     * Converts the stored user into the snake_case map that GetUserData returns; a null user
     * yields null rather than an empty map.
     */
    private fun userModelToMap(user: UserModel?): Map<String, Any?>? {
        return user?.let {
            mapOf(
                "email" to it.email,
                "first_name" to it.firstName,
                "subscriber" to it.isSubscriber,
                "is_completed" to it.completed,
                "document_number" to it.document,
                "phone" to it.phone,
                "is_stix_registered" to it.stixRegistered,
            )
        }
    }

    /**
     * Snapshot of the profile and subscription flags sent by Flutter. It is used only to set
     * analytics user properties and is never saved. A null field means the key was missing, its
     * nested map was missing, or the value had a different type.
     */
    data class FlutterUserData(
        val isNewClient: Boolean?,
        val isCompleted: Boolean?,
        val hasRecentPurchases: Boolean?,
        val numberOfCompletedOrders: Int?,
        val clubIsActive: Boolean?,
        val clubIsBundle: Boolean?,
        val clubPlanRegions: String?,
        val clubPlanName: String?,
        val clubPurchaseAfterSubscription: Boolean?,
        val clubTotalSavings: Double?,
        val repetIsActive: Boolean?,
        val repetFirstSubscription: Boolean?,
        val repetSince: String?,
        val stixIsActive: Boolean?,
        val healthIsActive: Boolean?,
    )

    /**
     * Reads the top-level fields, tracks analytics properties, and then merges the fields into the
     * stored user, where a null field keeps the stored value. For example, a call carrying only
     * firstName changes only firstName. If no user is stored, nothing is saved, but the properties
     * are still tracked.
     */
    private fun saveUserInfo(call: MethodCall) {
        val publicId = call.getStringOrNull("publicId")
        val firstName = call.getStringOrNull("firstName")
        val lastName = call.getStringOrNull("lastName")
        val email = call.getStringOrNull("email")
        val phone = call.getStringOrNull("phone")
        val documentNumber = call.getStringOrNull("documentNumber")
        val isSubscriber = call.getBooleanOrNull("subscriber")
        /**
         * publicIdRepet holds the repetSubscriber flag and is merged into repetSubscriber below.
         */
        val publicIdRepet = call.getBooleanOrNull("repetSubscriber")
        val isFirstSubscription = call.getBooleanOrNull("firstSubscription")
        val discountClubMember = call.getBooleanOrNull("discountClubMember")
        val stixRegistered = call.getBooleanOrNull("stixRegistered")
        val isCompleted = call.getBooleanOrNull("isCompleted")

        val userData = parseUserData(call)

        /**
         * Tracking happens before, and independently of, the save, so properties are set even when
         * getUser returns null.
         */
        trackUserProperties(userData, discountClubMember, isSubscriber)

        userRepository.getUser()?.let { userModel ->
            userRepository.saveUser(
                userModel.copy(
                    publicId = publicId ?: userModel.publicId,
                    email = email ?: userModel.email,
                    firstName = firstName ?: userModel.firstName,
                    lastName = lastName ?: userModel.lastName,
                    document = documentNumber ?: userModel.document,
                    phone = phone ?: userModel.phone,
                    completed = isCompleted ?: userModel.completed,
                    repetSubscriber = publicIdRepet ?: userModel.repetSubscriber,
                    isFirstSubscription = isFirstSubscription ?: userModel.isFirstSubscription,
                    isSubscriber = isSubscriber ?: userModel.isSubscriber,
                    stixRegistered = stixRegistered ?: userModel.stixRegistered,
                )
            )
        }
    }

    /**
     * Unlike saveUserInfo, this reads snake_case keys from the argument map and merges only five
     * fields. The as? casts treat a value of the wrong type the same as a missing one: the stored
     * value is kept and nothing is tracked.
     */
    private fun updateUserData(call: MethodCall) {
        val args = call.getArgumentsMap()
        val firstName = args["first_name"] as? String
        val lastName = args["last_name"] as? String
        val documentNumber = args["document_number"] as? String
        val phone = args["phone"] as? String
        val isCompleted = args["completed"] as? Boolean

        userRepository.getUser()?.let { userModel ->
            userRepository.saveUser(
                userModel.copy(
                    firstName = firstName ?: userModel.firstName,
                    lastName = lastName ?: userModel.lastName,
                    document = documentNumber ?: userModel.document,
                    phone = phone ?: userModel.phone,
                    completed = isCompleted ?: userModel.completed,
                )
            )
        }
    }

    private fun addItemsToCart(call: MethodCall) {
        // Precondition: items must be a list of maps in which sku is a String and quantity is an
        // Int; otherwise these casts throw, and no item is added.
        val itemsRaw = call.getArgumentsMap()["items"] as List<Map<String, Any?>>
        val items = itemsRaw.map { item ->
            CartRequestItem(
                sku = item["sku"] as String,
                quantity = item["quantity"] as Int
            )
        }
        // An empty list skips addItems entirely, so the handler is never called with zero items.
        if (items.isNotEmpty()) cartRequestHandler.addItems(items)
    }

    /**
     * sku and quantity are required by hard casts. period and behavior may be absent or null and
     * reach addSubscribedItem as null, together with a fixed null second argument.
     */
    private fun addToCart(call: MethodCall) {
        val params = call.getArgumentsMap()
        val sku = params["sku"] as String
        val quantity = params["quantity"] as Int
        val type = params["period"] as Int?
        val isFlutterSearchPage = params["behavior"] as String?
        cartRequestHandler.addSubscribedItem(
            CartRequestItem(sku, quantity),
            null,
            type,
            isFlutterSearchPage
        )
    }

    /**
     * Values come from five nested maps; when a nested map is missing, every field read from it is
     * null. The as? casts are exact, so a total_savings sent as the integer 10 becomes null rather
     * than 10.0, and a number_of_completed_orders delivered as a Long also becomes null.
     */
    private fun parseUserData(call: MethodCall): FlutterUserData {
        val ecom = call.getNestedMap("ecom")
        val club = call.getNestedMap("discountClubSubscription")
        val repet = call.getNestedMap("repetSubscription")
        val stix = call.getNestedMap("stixSubscription")
        val health = call.getNestedMap("healthSubscription")

        return FlutterUserData(
            isNewClient = call.getBooleanOrNull("isNewClient"),
            isCompleted = call.getBooleanOrNull("isCompleted"),
            hasRecentPurchases = ecom?.get("has_recent_purchases") as? Boolean,
            numberOfCompletedOrders = ecom?.get("number_of_completed_orders") as? Int,
            clubIsActive = club?.get("is_active") as? Boolean,
            clubIsBundle = club?.get("is_bundle") as? Boolean,
            clubPlanRegions = club?.get("plan_regions") as? String,
            clubPlanName = club?.get("plan_name") as? String,
            clubPurchaseAfterSubscription = club?.get("has_purchase_after_subscription") as? Boolean,
            clubTotalSavings = club?.get("total_savings") as? Double,
            repetIsActive = repet?.get("is_active") as? Boolean,
            repetFirstSubscription = repet?.get("first_subscription") as? Boolean,
            repetSince = repet?.get("since") as? String,
            stixIsActive = stix?.get("is_active") as? Boolean,
            healthIsActive = health?.get("is_active") as? Boolean,
        )
    }

    /**
     * Sets one analytics user property per non-null value and skips null ones, so nothing is sent
     * for them. Booleans and numbers are sent through toString, so true becomes "true" and a
     * savings value of 12.5 becomes "12.5"; String fields are sent unchanged.
     */
    fun trackUserProperties(
        userData: FlutterUserData,
        discountClubMember: Boolean?,
        subscriber: Boolean?,
    ) {
        // A single local reference avoids reading the delegated property again for each of the
        // fifteen possible calls below.
        val tracker = userPropertyTracker
        if (subscriber != null) {
            tracker.setUserProperty(
                UserProperty.Subscriber,
                subscriber.toString(),
            )
        }

        if (discountClubMember != null) {
            tracker.setUserProperty(
                UserProperty.DiscountClubMember,
                discountClubMember.toString(),
            )
        }

        userData.isNewClient?.let {
            tracker.setUserProperty(
                UserProperty.IsNewClient,
                it.toString(),
            )
        }

        userData.isCompleted?.let {
            tracker.setUserProperty(
                UserProperty.IsCompleted,
                it.toString(),
            )
        }

        if (userData.hasRecentPurchases != null) {
            tracker.setUserProperty(
                UserProperty.HasRecentPurchases,
                userData.hasRecentPurchases.toString(),
            )
        }

        userData.numberOfCompletedOrders?.let {
            tracker.setUserProperty(
                UserProperty.NumberOfCompletedOrders,
                it.toString(),
            )
        }

        userData.clubIsActive?.let {
            tracker.setUserProperty(
                UserProperty.ClubIsActive,
                it.toString(),
            )
        }

        userData.repetIsActive?.let {
            tracker.setUserProperty(
                UserProperty.RepetIsActive,
                it.toString(),
            )
        }

        userData.stixIsActive?.let {
            tracker.setUserProperty(
                UserProperty.StixIsActive,
                it.toString(),
            )
        }

        userData.healthIsActive?.let {
            tracker.setUserProperty(
                UserProperty.HealthIsActive,
                it.toString(),
            )
        }

        userData.repetFirstSubscription?.let {
            tracker.setUserProperty(
                UserProperty.RepetFirstSubscription,
                it.toString(),
            )
        }

        // repetSince, clubPlanRegions and clubPlanName are already Strings, so they are sent
        // without conversion.
        userData.repetSince?.let {
            tracker.setUserProperty(
                UserProperty.RepetSince,
                it
            )
        }

        userData.clubIsBundle?.let {
            tracker.setUserProperty(
                UserProperty.ClubIsBundle,
                it.toString(),
            )
        }

        userData.clubPlanRegions?.let {
            tracker.setUserProperty(
                UserProperty.ClubPlanRegions,
                it
            )
        }

        userData.clubPlanName?.let {
            tracker.setUserProperty(
                UserProperty.ClubPlanName,
                it
            )
        }

        userData.clubPurchaseAfterSubscription?.let {
            tracker.setUserProperty(
                UserProperty.ClubPurchaseAfterSubscription,
                it.toString()
            )
        }

        userData.clubTotalSavings?.let {
            tracker.setUserProperty(
                UserProperty.ClubTotalSavings,
                it.toString()
            )
        }
    }

    /**
     * The Encrypter is looked up from Koin on every call with that call's public key, and the
     * encrypted card string is returned to Dart as the method result.
     */
    private fun encryptCreditCard(call: MethodCall, result: Result) {
        val publicKey = call.getStringOrEmpty("publicKey")
        // The encrypter is resolved with the public key as its Koin parameter
        val encrypter = get<Encrypter> {
            buildEncryptionKey(publicKey)
        }
        result.success(encrypter.encrypt(call.getStringOrEmpty("creditCard")))
    }

    /**
     * Wraps the key as the single positional parameter that the Encrypter definition receives from
     * Koin.
     */
    private fun buildEncryptionKey(publicKey: String): ParametersHolder = parametersOf(publicKey)

    /**
     * Thin extension so the cart subscription lambda can reply with a nullable message through
     * Result.success.
     */
    private fun Result.replyWithString(message: String?) {
        success(message)
    }

    /**
     * The map is cast to non-null values before launch; generic casts are not checked at runtime,
     * so null values inside it are passed along as they are.
     */
    private fun openHealthNetworkAffiliations(params: Map<String, Any?>) {
        activity.startActivity(HealthNetworkAffiliationsFlutterActivity.launch(activity, params as Map<String, Any>))
    }

    /**
     * If an activity resolves the ACTION_VIEW intent, it is started directly. Otherwise the same
     * intent is wrapped in a chooser with no title and that is started instead.
     */
    private fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            val chooser = Intent.createChooser(intent, null)
            activity.startActivity(chooser)
        }
    }
}
