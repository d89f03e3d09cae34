/*
 * Names the WebView parameter keys and defaults the bu id to WebViewBu.Ecom.
 */
package br.com.qualanix.qualanix.webview

private const val urlParamKey = "webViewUrlParam"
private const val handleLoginParamKey = "handleLoginParam"
private const val webViewBuParamKey = "webViewBuParam"

val defaultWebViewBuId = WebViewBu.Ecom.id
