/*
 * Names the three kinds a deep link can be classified as.
 */
package br.com.qualanix.deeplink.handler

internal enum class DeepLinkType {
    App,
    WebView,
    Browser
}
