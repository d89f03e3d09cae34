/*
 * Lists the sites the WebView can target. Each site has an id that travels through intent extras,
 * a base URL and a proxy path.
 */
package br.com.qualanix.qualanix.webview

import androidx.annotation.Keep

@Keep
enum class WebViewBu(
    val id: String,
    val webSiteUrl: String,
    val proxyPath: String
) {
    Ecom(
        id = "ecom",
        webSiteUrl = "https://www.store.example",
        proxyPath = "/session/auth/sso"
    ),
    Health(
        id = "health",
        webSiteUrl = "https://plano-de-saude.store.example",
        proxyPath = "/#/validar-token"
    );

    companion object {
        /**
         * A null or unknown id falls back to Ecom.
         */
        fun fromId(externalId: String?): WebViewBu = WebViewBu.entries
            .firstOrNull { it.id == externalId } ?: Ecom
    }
}
