package navigation

import android.content.Context

/**
 * Where the Prime screens send the user: links through the redirect handler or the embedded
 * browser, the help page, deep links and the phone dialer. DefaultPrimeNavigator implements it.
 */
interface PrimeNavigator {

    fun openRedirectUrl(context: Context, url: String)

    fun openHelpUrl(context: Context, redirect: Boolean)

    fun openDeepLink(context: Context, deeplink: String)

    fun openEmbeddedBrowser(context: Context, url: String)

    fun dialPhone(context: Context, phone: String)
}
