package br.com.qualanix.qualanix.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import br.com.qualanix.deeplink.DeepLinkActivity
import br.com.qualanix.qualanix.RemoteConfigValues
import br.com.qualanix.qualanix.all
import br.com.qualanix.qualanix.signIn
import br.com.qualanix.qualanix.webview.nativebridge.NativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signedInPageOpensThroughTheAuthHostAndItsBridgeOpensALink() {
        RemoteConfigValues.set(mapOf(
            RemoteConfigValues.HOME_FLAG to false,
            "deeplink_rules" to """{"rules":[{"hosts":["www.shop.example"],"excluded_paths":[],
                "webview_paths":[{"path":"/meus-servicos","handle_login":true,"bu":null}]}]}""",
        ))
        signIn()
        while (shadowOf(app).nextStartedActivity != null) Unit

        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/meus-servicos"))).setup()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.single { it.component?.className == WebViewActivity::class.java.name }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val web = page.window.decorView.all().filterIsInstance<WebView>().single()
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://auth.exampleshop.example?vcb="))

        (shadowOf(web).getJavascriptInterface("nativeBridge") as NativeBridge)
            .postMessage("""{"command":"open_deep_link","link":"https://www.shop.example/carrinho"}""")
        assertTrue(page.isFinishing)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(DeepLinkActivity::class.java.name to "https://www.shop.example/carrinho", link.component!!.className to link.dataString)
    }
}
