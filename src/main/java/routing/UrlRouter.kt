package routing

import app.deeplink.config.DeepLinkRouteResolver

/**
 * The deep-link screen's name for the route resolver that app.di2.deepLinkModule provides.
 */
internal typealias UrlRouter = DeepLinkRouteResolver
