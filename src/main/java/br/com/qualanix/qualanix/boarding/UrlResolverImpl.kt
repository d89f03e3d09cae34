package br.com.qualanix.qualanix.boarding

import webview.UrlResolver

/**
 * Puts a site path, with its query if any, under the site's www address, where the web view
 * controller puts the session cookies.
 */
class UrlResolverImpl(private val host: String) : UrlResolver {

    override fun resolve(path: String): String = "https://www.$host/${path.removePrefix("/")}"
}
