/*
 * Routes Prime screen navigation requests to the matching mechanism. Redirects go to
 * RedirectHandler, URLs go to the embedded browser after parsing into a Uri, deep links go through
 * a DeepLinkActivity intent, and phone numbers go to the call helper.
 */
package br.com.qualanix.qualanix.prime

import android.content.Context
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.core.util.android.call
import android.net.Uri
import navigation.EmbeddedBrowserNavigator
import app.config.RemoteConfigService
import navigation.PrimeNavigator
import redirect.RedirectHandler

class DefaultPrimeNavigator(
    private val embeddedBrowserNavigator: EmbeddedBrowserNavigator,
    private val redirectNavigator: RedirectHandler,
    private val remoteConfigService: RemoteConfigService
) : PrimeNavigator {

    override fun openRedirectUrl(context: Context, url: String) {
        redirectNavigator.open(context, url)
    }

    /**
     * The help URL comes from remote config. With redirect true it goes to RedirectHandler, and
     * with false it opens in the embedded browser.
     */
    override fun openHelpUrl(context: Context, redirect: Boolean) {
        val url = remoteConfigService.getHelpUrl()
        if (redirect) {
            openRedirectUrl(context, url)
        } else {
            openEmbeddedBrowser(context, url)
        }
    }

    override fun openDeepLink(context: Context, deeplink: String) {
        context.startActivity(DeepLinkActivity.factory.buildIntent(context, deeplink))
    }

    override fun openEmbeddedBrowser(context: Context, url: String) {
        embeddedBrowserNavigator.navigate(context, Uri.parse(url))
    }

    override fun dialPhone(context: Context, phone: String) {
        call(context, phone)
    }
}
