package br.com.qualanix.qualanix.webview

/**
 * ExternalLinkHandler keeps this name's domain, exampleshop.example, in the WebView, so keep the two
 * in step.
 */
private const val storeHost = "exampleshop"
