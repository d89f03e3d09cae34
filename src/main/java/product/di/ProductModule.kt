/*
 * Koin module that binds the product feature's interfaces to their implementations. Every binding
 * is a factory, so each injection builds a new instance and resolves its constructor arguments
 * from the Koin graph at that moment.
 */
package product.di

import app.checkout2.CartProductActions
import app.checkout2.UserLocationGateway
import app.analytics.product.ProductInteractionTracker
import br.com.qualanix.qualanix.integrations.product.analytics.ProductAnalyticsTracker
import br.com.qualanix.qualanix.integrations.product.data.ProductSubscriberPurchaseImpl
import br.com.qualanix.qualanix.integrations.product.data.ProductSubscriptionRemoverImpl
import br.com.qualanix.qualanix.integrations.product.presentation.CartBridgeImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductNavigatorImpl
import br.com.qualanix.qualanix.integrations.product.presentation.ProductRemoteConfigImpl
import br.com.qualanix.product.features.presentation.ProductSelectionState
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import integration.CartBridge
import services.InStockNotifier
import services.ProductCartPort
import navigation.ProductNavigator
import integration.SubscriptionIntegration
import ports.UserLocationPort
import org.koin.dsl.module

val productModule = module {
    // Named arguments here and below tie each get() to one constructor parameter, so reordering
    // those parameters leaves the wiring intact.
    factory<ProductCartPort> {
        CartProductActions(cartManager = get())
    }
    factory<ProductNavigator> {
        // The three arguments are resolved by position and inferred type. A missing definition
        // fails only when a ProductNavigator is first requested, not when the module loads.
        ProductNavigatorImpl(get(), get(), get())
    }
    factory<SubscriptionIntegration> {
        ProductSubscriberPurchaseImpl(get())
    }
    factory<InStockNotifier> {
        ProductSubscriptionRemoverImpl(get())
    }
    factory<UserLocationPort> {
        UserLocationGateway(userLocationStorage = get())
    }
    factory<ProductInteractionTracker> {
        ProductAnalyticsTracker(
            analyticsTrackerManager = get<CompositeEventTracker>(),
            firebaseAnalyticsManager = get(),
            appsFlyerTracker = get(),
            analyticsManager = get()
        )
    }
    factory<ProductSelectionState> {
        ProductRemoteConfigImpl(remoteConfig = get())
    }
    factory<CartBridge> {
        CartBridgeImpl(cartFlutterHelper = get())
    }
}
