/*
 * Resolves a tracked link to its redirect target and opens that target in the deep-link screen.
 * onCreate starts a remote config fetch. Then, only for ACTION_VIEW intents that carry data, a
 * background coroutine reads the link's Location header and passes the result to openDeepLink.
 * openDeepLink starts the deep-link activity and closes this one.
 */
package br.com.qualanix.qualanix.deeplink.clicks_qualanix

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.deeplink.DeepLinkActivity
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.config.RemoteConfigService
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ClicksQualanixActivity : AppCompatActivity() {

    private val repository: RemoteConfigService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository.fetch()
        getAndResolveDeepLink()
    }

    private fun getAndResolveDeepLink() {
        val action = intent.action
        val encodedURL = intent.dataString

        if (Intent.ACTION_VIEW == action && encodedURL != null) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Read the redirect target from the response without following it
                    val connection =
                        FirebasePerfUrlConnection.instrument(URL(encodedURL).openConnection()) as HttpURLConnection
                    val redirectUrl = try {
                        // This must be set before getHeaderField, which sends the request.
                        // Otherwise the redirect would be followed and the Location header would
                        // be lost.
                        connection.instanceFollowRedirects = false
                        URL(connection.getHeaderField("Location"))
                    } finally {
                        connection.disconnect()
                    }
                    openDeepLink(redirectUrl.toString())
                } catch (exc: Exception) {
                    // This fallback is also reached when Location is absent, because URL(null)
                    // throws.
                    openDeepLink("https://www.shop.example")
                }
            }
        }
    }

    private fun openDeepLink(url: String) {
        val intent = DeepLinkActivity.factory.buildIntent(
            context = this,
            deepLinkUrl = url
        )
        startActivity(intent)
        finish()
    }
}
