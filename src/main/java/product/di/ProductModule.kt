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
import ports.CartBridge
import ports.InStockNotifier
import ports.ProductCartPort
import ports.ProductNavigator
import ports.SubscriptionIntegration
import ports.UserLocationPort
import org.koin.dsl.module

/**
 * Every binding uses factory, so each injection builds a fresh instance and no state is shared
 * between consumers.
 */
val productModule = module {
    // Bindings are keyed by the port type, so consumers must request the interface, not the
    // implementation class.
    factory<ProductCartPort> {
        CartProductActions(repository = get())
    }
    factory<ProductNavigator> {
        // Each positional get() is resolved by its constructor parameter's type, so reordering
        // parameters of distinct types needs no change here.
        ProductNavigatorImpl(get(), get(), get())
    }
    factory<SubscriptionIntegration> {
        ProductSubscriberPurchaseImpl(get())
    }
    factory<InStockNotifier> {
        ProductSubscriptionRemoverImpl(get())
    }
    factory<UserLocationPort> {
        UserLocationGateway(repository = get())
    }
    factory<ProductInteractionTracker> {
        ProductAnalyticsTracker(
            analyticsTracker = get(),
            interactionRepository = get(),
            authRepository = get(),
            remoteConfigRepository = get()
        )
    }
    // Selection state is provided by the remote-config implementation.
    factory<ProductSelectionState> {
        ProductRemoteConfigImpl(remoteConfigRepository = get())
    }
    factory<CartBridge> {
        CartBridgeImpl(cartRepository = get())
    }
}
