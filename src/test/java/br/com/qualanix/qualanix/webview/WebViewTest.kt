/*
 * A Robolectric test of opening a store page in the app's WebView. Remote config sends the
 * meus-servicos path to the WebView with login handling on. The deep-link activity is fed the
 * link, and the started WebViewActivity is built from its intent. The test checks the page loads
 * through the sign-in host, that links to other sites leave the WebView while the sign-in host's
 * own stay, and that the nativeBridge's open_deep_link command hands its link back to the
 * deep-link activity and closes the page.
 */
package br.com.qualanix.qualanix.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.webview.nativebridge.NativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signedInPageOpensThroughTheAuthHostAndItsBridgeOpensALink() {
        // The rules send the path to the WebView with handle_login set. The home flag is off.
        RemoteConfigValues.set(mapOf(
            RemoteConfigValues.HOME_FLAG to false,
            "deeplink_rules" to """{"rules":[{"hosts":["www.shop.example"],"excluded_paths":[],
                "webview_paths":[{"path":"/meus-servicos","handle_login":true,"bu":null}]}]}""",
        ))
        signIn()
        // Drains the intents that signIn started, so the sequence below sees only those the deep
        // link starts.
        while (shadowOf(app).nextStartedActivity != null) Unit

        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/meus-servicos"))).setup()
        // generateSequence stops at the first null, and single requires exactly one started
        // WebViewActivity among them.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == WebViewActivity::class.java.name }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val web = page.window.decorView.all().filterIsInstance<WebView>().single()
        val loaded = shadowOf(web).lastLoadedUrl
        // With handle_login, the first load goes to the sign-in host with a vcb query instead of
        // the page itself.
        assertTrue(loaded, loaded.startsWith("https://auth.exampleshop.example?vcb="))

        // A page's link to another site, whose name holds the store's, leaves the WebView; the store's own stays.
        val pages = shadowOf(web).webViewClient
        // The other site's name contains the store's, yet it is still handed out of the WebView as
        // a started intent.
        assertTrue(pages.shouldOverrideUrlLoading(web, request("https://www.exampleshopping.example/")))
        assertEquals("https://www.exampleshopping.example/", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(pages.shouldOverrideUrlLoading(web, request("https://auth.exampleshop.example/conta")))

        (shadowOf(web).getJavascriptInterface("nativeBridge") as NativeBridge)
            .postMessage("""{"command":"open_deep_link","link":"https://www.shop.example/carrinho"}""")
        // The bridge command closes the page and starts the deep-link activity with the given
        // link.
        assertTrue(page.isFinishing)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name to "https://www.shop.example/carrinho", link.component!!.className to link.dataString)
    }

    /**
     * A minimal main-frame GET request with a user gesture and no headers, enough for
     * shouldOverrideUrlLoading.
     */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
