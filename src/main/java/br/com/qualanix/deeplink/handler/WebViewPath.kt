/*
 * One webview path entry: a path, a login-handling flag and an optional bu value.
 */
package br.com.qualanix.deeplink.handler

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebViewPath(
    @Json(name = "path") val path: String,
    @Json(name = "handle_login") val handleLogin: Boolean,
    @Json(name = "bu") val bu: String?
)
