/*
 * Koin module that wires deep-link handling: one shared ScreenRouter built as a DeepLinkRouter,
 * plus factories for the logger, the ordered action list, the fallback handler and the config
 * loader and provider. Each factory runs its lambda again on every request, so callers get fresh
 * objects. Some chains resolve inside this module, such as actions to the logger and the provider
 * to the loader. Presenters, the favorites bridge, repositories, CartManager and AnalyticsService
 * must be defined in another loaded module, or resolution throws on first use.
 */
package br.com.qualanix.qualanix.di

import navigation.ScreenRouter
import br.com.qualanix.deeplink.handler.DeepLinkConfig
import br.com.qualanix.deeplink.DeepLinkFallbackHandler
import br.com.qualanix.qualanix.deeplink.DeepLinkFallback
import br.com.qualanix.qualanix.deeplink.DeepLinkHelper
import br.com.qualanix.qualanix.deeplink.DeepLinkRouter
import br.com.qualanix.qualanix.flutter.favorites.FavoritesBridge
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionPresenter
import br.com.qualanix.qualanix.integrations.product.presentation.ProductPresenter
import deeplinkconfig.DeepLinkConfigLoader
import deeplinkconfig.DeepLinkConfigProvider
import cart.CartManager
import catalog.CatalogRepository
import deeplinkaction.CartDeepLinkAction
import deeplinkaction.DeepLinkAction
import deeplinkaction.DeepLinkLogger
import deeplinkaction.ProductDeepLinkAction
import com.squareup.moshi.Moshi
import remoteconfig.RemoteConfigRepository
import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val deepLinkModule =
    module {
        // Single definition, so one router is created lazily on first request and reused
        // afterwards; androidContext() needs Koin started with an Android context.
        single<ScreenRouter> {
            DeepLinkRouter(
                context = androidContext(),
                collectionRouter = get<CollectionPresenter>(),
                favoritesRouter = get<FavoritesBridge>(),
                remoteConfigRepository = get<RemoteConfigRepository>(),
                productHandler = get<ProductPresenter>(),
            )
        }

        factory<DeepLinkLogger> {
            // The AnalyticsService is looked up by its qualifier, so only the definition
            // registered under that qualifier satisfies it.
            DeepLinkHelper(analyticsService = get<AnalyticsService>(AnalyticsQualifiers.analytics.qualifier))
        }

        // A new list is built per request with the product action first and the cart action
        // second; each action gets its own DeepLinkLogger instance.
        factory<List<DeepLinkAction>> {
            listOf(
                ProductDeepLinkAction(
                    catalogRepository = get<CatalogRepository>(),
                    logger = get<DeepLinkLogger>(),
                ),
                CartDeepLinkAction(
                    catalogRepository = get<CatalogRepository>(),
                    cartManager = get<CartManager>(),
                ),
            )
        }

        factory<DeepLinkFallbackHandler> {
            DeepLinkFallback()
        }

        factory<DeepLinkConfigLoader> {
            // A new Moshi is built on every loader resolution, with no custom adapters registered
            // before the DeepLinkConfig adapter is made.
            val moshi = Moshi.Builder().build()
            DeepLinkConfigLoader(
                remoteConfig = get<RemoteConfigRepository>(),
                adapter = moshi.adapter(DeepLinkConfig::class.java),
            )
        }

        factory<DeepLinkConfigProvider> {
            // Because the loader is a factory, every provider gets its own loader instance.
            DeepLinkConfigProvider(deepLinkConfigLoader = get<DeepLinkConfigLoader>())
        }
    }
