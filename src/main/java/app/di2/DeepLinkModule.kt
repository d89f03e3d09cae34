/*
 * Registers the deep-link beans in Koin: one shared IntentNavigator, plus factories for the
 * campaign-id tracker, the list of link handlers, the launcher-backed navigator, the remote-config
 * repository and the route resolver. Some of these factories feed each other. The handler list
 * pulls the CampaignIdTracker defined here, and the route resolver pulls the repository defined
 * here. Storage, remote config, fragment factories and analytics come from other modules. Koin
 * runs each get() only when a bean is requested, so the order of registration does not matter.
 */
package app.di2

import analytics.events.EventTracker
import analytics.events.EventTrackers
import app.config.RemoteConfigService
import app.deeplink.CampaignIdTracker
import app.deeplink.CampaignLinkHandler
import app.deeplink.CouponLinkHandler
import app.deeplink.DeepLinkHandler
import app.deeplink.config.DeepLinkConfigRepository
import app.deeplink.config.DeepLinkRouteResolver
import app.routing.IntentNavigator
import app.storage.KeyValueStorage
import br.com.qualanix.deeplink.DeepLinkLauncher
import br.com.qualanix.deeplink.DeepLinkNavigator
import br.com.qualanix.deeplink.handler.DeepLinkConfig
import br.com.qualanix.qualanix.deeplink.DeeplinkAttributionTracker
import br.com.qualanix.qualanix.deeplink.DefaultDeeplinkLauncher
import br.com.qualanix.qualanix.deeplink.DeeplinkIntentRouter
import br.com.qualanix.qualanix.flutter.favorites.FavoritesFragmentFactory
import br.com.qualanix.qualanix.integrations.collection.presentation.CollectionFragmentFactory
import br.com.qualanix.qualanix.integrations.product.presentation.FreeShippingRuleLauncher
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val deepLinkModule = module {
    defineDeepLinkBeans(this)
}

private fun defineDeepLinkBeans(module: Module) {
    // This is a single, so every consumer of IntentNavigator shares one router. androidContext()
    // needs the Android context to be set when Koin starts, or resolution fails.
    module.single { createDeepLinkBridge(it) }
    module.factory { createDeepLinkHandler(it) }
    module.factory { createRouteList(it) }
    module.factory { createDeepLinkMapper(it) }
    module.factory { createMoshiRepository(it) }
    module.factory { createRouteResolver(it) }
}

private fun Scope.createDeepLinkBridge(params: ParametersHolder): IntentNavigator {
    return DeeplinkIntentRouter(
        androidContext(),
        get<CollectionFragmentFactory>(),
        get<FavoritesFragmentFactory>(),
        get<RemoteConfigService>(),
        get<FreeShippingRuleLauncher>(),
    )
}

/**
 * This asks for the EventTracker under the Firebase qualifier, not the unqualified one, so
 * attribution goes through that tracker.
 */
private fun Scope.createDeepLinkHandler(params: ParametersHolder): CampaignIdTracker {
    val tracker = get<EventTracker>(EventTrackers.firebaseTracker)
    return DeeplinkAttributionTracker(tracker)
}

/**
 * Both handlers are rebuilt on every request. The second argument of CouponLinkHandler has its
 * type inferred from that constructor.
 */
private fun Scope.createRouteList(params: ParametersHolder): List<DeepLinkHandler> {
    return listOf(
        CampaignLinkHandler(
            get<KeyValueStorage>(),
            get<CampaignIdTracker>(),
        ),
        CouponLinkHandler(
            get<KeyValueStorage>(),
            get(),
        ),
    )
}

private fun Scope.createDeepLinkMapper(params: ParametersHolder): DeepLinkNavigator {
    return DefaultDeeplinkLauncher(get<DeepLinkLauncher>())
}

private fun Scope.createMoshiRepository(params: ParametersHolder): DeepLinkConfigRepository {
    // The Moshi instance and the DeepLinkConfig adapter are created each time this factory runs,
    // because the binding is not a single.
    val moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(DeepLinkConfig::class.java)
    return DeepLinkConfigRepository(
        remoteConfig = get<RemoteConfigService>(),
        adapter
    )
}

private fun Scope.createRouteResolver(params: ParametersHolder): DeepLinkRouteResolver {
    // The repository comes from the factory above, so each resolver gets its own repository and
    // adapter.
    return DeepLinkRouteResolver(get<DeepLinkConfigRepository>())
}
