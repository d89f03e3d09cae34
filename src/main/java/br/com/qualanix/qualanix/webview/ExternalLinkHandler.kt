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
            // Only the store's domain, exampleshop.example, and its subdomains stay in the WebView.
            if (host != null && host != "exampleshop.example" && !host.endsWith(".exampleshop.example")) {
                context.startActivity(DeepLinkActivity.buildIntent(context, uri.toString()))
                return true
            }
        }
        return false
    }
}
