/*
 * Turns a target URL into the address the WebView loads. Tracking query parameters are added
 * first, with UTM values read from KeyValueStorage. For a signed-in user, when authentication is
 * required, the result is then wrapped inside an auth-host URL built from the bu's site and proxy
 * path.
 */
package br.com.qualanix.qualanix.webview

import android.net.Uri

import app.storage.KeyValueStorage

import br.com.qualanix.foundation.user.utils.UserRepositoryFacade

class WebViewUrlBuilder(
    private val userRepository: UserRepositoryFacade,
    private val storage: KeyValueStorage
) {

    fun buildUrl(
        url: String,
        requiresAuthentication: Boolean = true,
        bu: WebViewBu
    ): String {
        val user = userRepository.getUser()

        val urlWithParameters = appendTrackingParams(url)

        // Either condition skips the wrap, so signed-out users get the plain tracked URL.
        return if (!requiresAuthentication || user == null) {
            urlWithParameters
        } else {
            val encodedUrl = urlWithParameters.urlEncode()
            "https://auth.exampleshop.example?vcb=${"${bu.webSiteUrl}${bu.proxyPath}?cb=$encodedUrl".toHexString()}"
        }
    }

    private fun appendTrackingParams(url: String): String {
        val uri = Uri.parse(url)
        val queryParams = mutableMapOf<String, String>()
        // Only the first value of a repeated key is kept, and mutableMapOf keeps the keys in
        // first-seen order.
        uri.queryParameterNames.forEach { key ->
            queryParams[key] = uri.getQueryParameter(key).orEmpty()
        }
        // These overwrite any incoming value but keep its position; with no stored UTM values,
        // ?webview=false&a=1 becomes ?webview=true&a=1&utm_content=android_app.
        queryParams["webview"] = "true"
        queryParams["utm_content"] = "android_app"

        // A stored value replaces the URL's value only when present; a null leaves the URL's value
        // in place.
        getUtmSource()?.let { queryParams["utm_source"] = it }
        getUtmMedium()?.let { queryParams["utm_medium"] = it }
        getUtmCampaign()?.let { queryParams["utm_campaign"] = it }

        val builder = uri.buildUpon().clearQuery()
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }

        return builder.toString()
    }

    private fun getUtmSource(): String? = storage.getString(utmSource)
    private fun getUtmMedium(): String? = storage.getString(utmMedium)
    private fun getUtmCampaign(): String? = storage.getString(utmCampaignKey)

    private companion object {
        const val utmSource = "utm_source"
        const val utmMedium = "utm_medium"
        const val utmCampaignKey = "utm_campaign"
    }
}
