/*
 * One JSON rule tying hosts to excluded paths and webview path entries.
 */
package br.com.qualanix.deeplink.handler

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three lists are non-null, so JSON missing one fails parsing.
 */
@JsonClass(generateAdapter = true)
internal data class Rule(
    @Json(name = "hosts") val hosts: List<String>,
    @Json(name = "excluded_paths") val excludedPaths: List<String>,
    @Json(name = "webview_paths") val webViewPaths: List<WebViewPath>
)
