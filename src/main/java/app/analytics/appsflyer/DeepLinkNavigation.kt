/*
 * Receives the resolved deep-link string from AppsFlyerDeepLinkHandler to open it.
 */
package app.analytics.appsflyer

interface DeepLinkNavigation {
    fun navigateToDeepLink(deepLink: String)
}
