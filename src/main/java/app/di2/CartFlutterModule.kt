/*
 * Registers the cart feature's Koin bindings: network services built from qualified Retrofit
 * instances, repositories, analytics trackers and the cart manager. Factory definitions hand out a
 * new instance on every resolution, while single definitions (the request handler, the CartManager
 * bound as CartActions, and the onboarding tracker) are created once and shared. Constructor
 * arguments are resolved by type from this or other loaded modules when a definition is first
 * requested, so the order of declarations here does not matter.
 */
package app.di2

import analytics.engagement.EngagementTracker
import app.checkout.api.CheckoutApi
import app.checkout3.CartCheckoutStepRepository
import app.checkout3.CheckoutStepRepository
import app.cart.state.CartActions
import app.analytics.di2.ServiceKeys
import br.com.qualanix.qualanix.flutter.cart.data.CartRepository
import br.com.qualanix.qualanix.flutter.cart.data.CartRepositoryImpl
import br.com.qualanix.qualanix.flutter.cart.data.CartService
import br.com.qualanix.qualanix.flutter.cart.manager.CartAnalyticsTracker
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import br.com.qualanix.qualanix.flutter.cart.manager.CartManager
import br.com.qualanix.qualanix.integrations.product.presentation.CartStorageFreightInfoImpl
import br.com.qualanix.qualanix.integrations.product.presentation.FreeShippingRuleLauncher
import br.com.qualanix.qualanix.legacy.cart.analytics.OmniOnboardingTracker
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import integration.FreightInfoRepository
import network.di.duckQualifier
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val cartFlutterToggle = named("cartFlutterToggle")

val cartModule: Module = module {

    factory { CartStorage(get(), get(), get()) }

    // Built on the Retrofit registered under ServiceKeys.getDuckKey(), not an unqualified Retrofit.
    factory<CheckoutApi> { get<Retrofit>(ServiceKeys.getDuckKey()).create(CheckoutApi::class.java) }

    factory { CartAnalyticsTracker(get(), get(), get(), get()) }

    // Registered under the concrete CartService type with no interface binding, using the Retrofit
    // qualified by duckQualifier.
    factory { get<Retrofit>(duckQualifier).create(CartService::class.java) }

    factory<CartRepository> { CartRepositoryImpl(get(), get(), get()) }

    single { CartFlutterRequestHandler(get(), get()) }
    // The handler is looked up by its concrete class, which is how it is registered above
    single<CartActions> { CartManager(get<CartFlutterRequestHandler>(), get()) }
    factory<CheckoutStepRepository> { CartCheckoutStepRepository(get(), get()) }
    factory { EngagementTracker(get()) }
    single { OmniOnboardingTracker(get(), get(), get()) }
    factory<FreightInfoRepository> {
        // CartStorage is a factory, so each FreightInfoRepository resolution also builds its own
        // new CartStorage.
        CartStorageFreightInfoImpl(cartStorage = get())
    }
    factory<FreeShippingRuleLauncher> {
        FreeShippingRuleLauncher(get(), get())
    }
}
