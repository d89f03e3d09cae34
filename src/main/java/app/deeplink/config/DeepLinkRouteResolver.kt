package app.deeplink.config

import br.com.qualanix.deeplink.handler.DeepLinkType
import java.net.URI

/**
 * Decides how a link opens from the repository's rules: a host no rule lists opens in the browser,
 * a path under one of the rule's excluded paths opens in the browser, a path under one of its
 * webview paths opens in the WebView, and anything else opens in the app. With no rules configured
 * every link opens in the app.
 */
internal class DeepLinkRouteResolver(private val repository: DeepLinkConfigRepository) {

    fun route(uri: URI): Route {
        val rules = repository.getRules()
        if (rules.isEmpty()) return Route(DeepLinkType.App, false, null)

        val path = uri.path.orEmpty()
        val rule = rules.firstOrNull { rule -> rule.hosts.any { it.equals(uri.host, true) } }
            ?: return Route(DeepLinkType.Browser, false, null)
        if (rule.excludedPaths.any { path.startsWith(it) }) return Route(DeepLinkType.Browser, false, null)

        val webViewPath = rule.webViewPaths.firstOrNull { path.startsWith(it.path) }
            ?: return Route(DeepLinkType.App, false, null)
        return Route(DeepLinkType.WebView, webViewPath.handleLogin, webViewPath.bu)
    }

    /**
     * title carries the WebView path's "bu" value, which the WebView reads as its source.
     */
    class Route(val type: DeepLinkType, val requiresLogin: Boolean, val title: String?)
}
