package br.com.qualanix.qualanix.webview

import android.content.Context
import android.net.Uri

import br.com.qualanix.deeplink.DeepLinkActivity

class ExternalLinkHandler {

    /** Hands URIs whose host is outside the store's domain to DeepLinkActivity. */
    fun handleExternalUri(context: Context, uri: Uri?): Boolean {
        // Null URIs and URIs without a host (relative or opaque) return false.
        if (uri != null) {
            val host = uri.host
            // This is a substring match: any host containing the store name stays in the WebView.
            if (host != null && !host.contains("exampleshop")) {
                context.startActivity(DeepLinkActivity.buildIntent(context, uri.toString()))
                return true
            }
        }
        return false
    }
}
