/*
 * Turns an incoming deep link into an in-app screen, a WebView page, a browser launch or a cart
 * addition, then finishes without showing any UI. The URI comes from the intent data, or else from
 * a search extra. UrlRouter picks the path: WebView or Browser links are handed off directly. App
 * links go through every DeepLinkHandler, dispatcher matching, an optional cart add, a login check
 * and a remote-flag branch. A failed dispatch is retried once with spaces and pipes
 * percent-encoded, then logged and replaced by the fixed home URL. The companion builds intents
 * flagged as internal, and that flag changes which stack the navigator uses.
 */
package br.com.qualanix.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import br.com.qualanix.deeplink.handler.DeepLinkType
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.util.DeepLinkOpener
import app.cart.state.CartActions
import app.config.RemoteConfigService
import app.core.RemoteFlagChecker
import app.deeplink.DeepLinkHandler
import kotlinx.coroutines.runBlocking
import logging.getExceptionLogger
import org.koin.android.ext.android.inject
import domain.result.Result
import routing.UrlRouter
import app.storage.KeyValueStorage
import java.net.URI

class DeepLinkActivity : AppCompatActivity() {

    private val appInitializer: RemoteConfigService by inject()
    private val coreUtils: DeepLinkOpener by inject()
    private val deepLinkHandlers: List<DeepLinkHandler> by inject()
    private val router: UrlRouter by inject()
    private val analytics: KeyValueStorage by inject()
    private val navigator: DeepLinkNavigator by inject()
    private val externalRouter: DeepLinkLauncher by inject()
    private val cartService: CartActions by inject()
    private val userRepository: UserRepository by inject()
    /**
     * Read lazily from the extra that createIntent sets, and false for any link that arrives from
     * outside. It decides whether the navigator uses the main stack.
     */
    private val isInternalNavigation: Boolean by lazy { intent.getBooleanExtra("internal_deeplink_navigation", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before handleIncomingIntent, so initialization has been started before any
        // routing decision.
        appInitializer.initialize()
        handleIncomingIntent()
    }

    private fun handleIncomingIntent() {
        val uri = resolveUri(intent.data)
        uri?.let { dispatchDeepLink(it) }
        // Runs whether or not a URI was resolved, because the activity only forwards and never
        // stays on screen.
        finish()
    }

    private fun resolveUri(uri: Uri?): Uri? {
        // With no intent data, a search extra becomes a search URL: "red shoes" gives
        // q=red%20shoes. If both are absent the result is null and nothing is dispatched.
        return uri ?: getSearchParam()?.let { search ->
            Uri.parse("https://www.shop.example/busca?q=${Uri.encode(search)}")
        }
    }

    private fun handleUri(uri: Uri, dispatcher: DeepLinkDispatchers) {
        when {
            // Verificação de login necessário
            dispatcher.isAvailable() && getUserModel() == null -> {
                // The login check comes first. When the dispatcher reports isAvailable and no user
                // is loaded, DeepLinkRouter's intent replaces the dispatcher's own.
                val intent = DeepLinkRouter().createIntent(uri)
                openIntent(intent)
            }

            RemoteFlagChecker.isEnabled() -> {
                // A URI matching accountPaths starts the launcher without the URI, then opens the
                // dispatcher's intent off the main stack. Any other URI is given whole to the
                // launcher.
                if (isExcludedUri(uri)) {
                    externalRouter.launch(this)
                    dispatcher.toIntent(uri)?.let { intent ->
                        navigator.startIntent(intent, context = this, useMainStack = false)
                    }
                } else {
                    externalRouter.launch(this, uri)
                }
            }

            else -> {
                // toIntent may return null, and then nothing is opened.
                dispatcher.toIntent(uri)?.let { intent ->
                    openIntent(intent)
                }
            }
        }
    }

    private fun defaultDispatcher(uri: Uri): DeepLinkDispatchers {
        // A path such as "/produto/123" selects NAVIGATION, while "/" selects HOME, as does any
        // path failing isNotNullOrBlank.
        return if (uri.path.isNotNullOrBlank() && uri.path != "/") {
            DeepLinkDispatchers.NAVIGATION
        } else {
            DeepLinkDispatchers.HOME
        }
    }

    private fun openIntent(intent: Intent) {
        // Internal navigation never uses the main stack. For external links, an intent typed
        // "main_stack_navigation" starts with useMainStack false, and every other type starts with
        // true.
        if (isInternalNavigation) {
            navigator.startIntent(intent, this, useMainStack = false)
            finish()
        } else {
            val shouldAddToBackStack = intent.type != "main_stack_navigation"
            navigator.startIntent(intent, this, useMainStack = shouldAddToBackStack)
        }
    }

    private fun getSearchParam(): String? {
        // The safe cast turns a non-String extra into null.
        return intent.extras?.get("action_search_param") as? String
    }

    private fun getUserModel(): UserModel? {
        // Blocks the calling thread until getUser returns. Any result other than Success counts as
        // no user.
        return runBlocking {
            when (val result = userRepository.getUser()) {
                is Result.Success -> result.value
                else -> null
            }
        }
    }

    private fun addProductFromDeepLink(uri: Uri): Boolean {
        return try {
            // Only a skip_redirect value that parses as true continues. A missing or other value
            // returns false, and the caller then dispatches the link normally.
            val skipRedirect =
                uri.getQueryParameter("skip_redirect").let { skipRedirect -> skipRedirect?.toBoolean() ?: false }

            if (!skipRedirect) {
                return false
            }

            val skusToAddToCart = hashMapOf<String, Int>()

            // Example: segments [variant_sku, A1,B2, quantity, 3] give A1→3 and B2→1, since a
            // missing or empty quantity defaults to "1". A repeated SKU keeps its last quantity.
            val skusIndex = uri.pathSegments.indexOf("variant_sku") + 1
            val quantityIndex = uri.pathSegments.indexOf("quantity") + 1

            val allSkus = uri.pathSegments[skusIndex].split(",")
            val allQuantities = uri.pathSegments[quantityIndex].split(",")

            allSkus.forEachIndexed { index, sku ->
                val quantity2 = allQuantities.getOrNull(index).takeUnless { it.isNullOrEmpty() } ?: "1"
                skusToAddToCart[sku] = quantity2.toInt()
            }

            // A missing parameter gives false, because a null String's toBoolean is false.
            val subscribeDiscountClub = uri.getQueryParameter("SUBSCRIBE_DISCOUNT_CLUB").toBoolean()
            val discountClubOrigin = uri.getQueryParameter("DISCOUNT_CLUB_ORIGIN")

            cartService.addMultipleItems(
                items = skusToAddToCart,
                isSubscription = subscribeDiscountClub,
                source = discountClubOrigin,
                skipSubscribedAlertModal = false
            )
            true
        } catch (e: Exception) {
            Log.e("DEEPLINK_ADD_PRODUCT", e.message.orEmpty())
            getExceptionLogger().log(exception = e)
            false
        }
    }

    private fun dispatchDeepLink(uri: Uri, autoTry: Boolean = true) {
        try {
            // The java.net.URI constructor throws on characters like spaces, which sends control
            // to the retry below.
            val route = router.route(URI(uri.toString()))
            when (route.type) {
                DeepLinkType.App -> {
                    // The raw URI is stored under trackDeepLink and seen by every handler before
                    // dispatcher matching.
                    analytics.putString("trackDeepLink", uri.toString())
                    deepLinkHandlers.forEach { handler -> handler.handle(uri) }
                    dispatchAppDeepLink(uri)
                }

                DeepLinkType.WebView -> when {
                    // A route needing login with no user goes through open. Otherwise
                    // openWithSource also passes the login flag and the title.
                    route.requiresLogin && getUserModel() == null -> navigator.open(this, uri, !isInternalNavigation)
                    else -> navigator.openWithSource(this, uri, route.requiresLogin, route.title, !isInternalNavigation)
                }
                DeepLinkType.Browser -> coreUtils.openUri(this, uri)
            }
        } catch (e: Exception) {
            // There is one retry with autoTry false: "a b|c" becomes "a%20b%7Cc". A second failure
            // is logged, then the home URL is dispatched, and the inequality check stops recursion
            // if home itself fails.
            if (autoTry) dispatchDeepLink(Uri.parse(uri.toString().replace(" ", "%20").replace("|", "%7C")), false)
            else {
                getExceptionLogger().log(
                    exception = DeeplinkException(
                        uri = uri.toString(),
                        cause = e
                    ),
                )
                if (uri.toString() != "https://www.shop.example/") dispatchDeepLink(Uri.parse("https://www.shop.example/"), false)
            }
        }
    }

    private fun isExcludedUri(uri: Uri): Boolean {
        // The match is a case-insensitive substring test against the whole URI string, query
        // included.
        if (accountPaths.isEmpty()) {
            return false
        }

        for (path in accountPaths) {
            if (uri.toString().contains(path, true)) {
                return true
            }
        }

        return false
    }

    private fun dispatchAppDeepLink(uri: Uri) {
        val path = uri.path.orEmpty()

        // Declared var because a null match is later replaced by defaultDispatcher.
        var dispatcher = DeepLinkMatcher.findDispatcher(path)

        when {
            // With the flag on, an unmatched path goes raw to the launcher. ADD_CART is only tried
            // with the flag off. If no cart add happens, the link continues to handleUri as
            // ADD_CART.
            dispatcher == null && RemoteFlagChecker.isEnabled() -> externalRouter.launch(this, uri)

            dispatcher == DeepLinkDispatchers.ADD_CART && !RemoteFlagChecker.isEnabled() -> {
                if (!addProductFromDeepLink(uri)) {
                    dispatcher = if (dispatcher == null) defaultDispatcher(uri) else dispatcher
                    handleUri(uri, dispatcher)
                }
            }

            else -> {
                dispatcher = if (dispatcher == null) defaultDispatcher(uri) else dispatcher
                handleUri(uri, dispatcher)
            }
        }
    }

    /**
     * createIntent marks the intent internal and prefers uri over the string. If both are null,
     * the activity finishes without dispatching anything.
     */
    companion object factory {
        // IMPORTANTE: Toda vez que for utilizar o dispatchDeepLink para chamadas internas, utilizar esse método
        @JvmStatic
        fun createIntent(
            context: Context,
            uriAsStringRef: String? = null,
            uri: Uri? = null
        ): Intent = Intent(context, DeepLinkActivity::class.java).apply {
            putExtra("internal_deeplink_navigation", true)
            data = uri ?: uriAsStringRef?.toUri()
        }

        /**
         * Same intent as createIntent, for an internal link given as a String.
         */
        @JvmStatic
        fun buildIntent(context: Context, deepLinkUrl: String?): Intent = createIntent(context, deepLinkUrl)
    }

}
