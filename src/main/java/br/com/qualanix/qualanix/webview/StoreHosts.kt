package br.com.qualanix.qualanix.webview

/**
 * ExternalLinkHandler matches hosts against the same literal, so keep the two in step.
 */
private const val storeHost = "exampleshop"
