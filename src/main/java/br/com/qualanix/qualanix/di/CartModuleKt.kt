/*
 * Declares a Koin module that wires together the cart's storage, network APIs, analytics and
 * manager. Most bindings are factories that build a new object on each injection; the request
 * handler, cart manager and onboarding tracker are singles shared by all consumers. Separately
 * qualified Retrofit instances back the cart API and the Flutter cart service.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.foundation.network.di.getDuckRetrofitQualifier
import br.com.qualanix.qualanix.core.di.koin.CoreQualifiers
import br.com.qualanix.qualanix.flutter.cart.data.CartFlutterLocalStorage
import br.com.qualanix.qualanix.flutter.cart.data.CartFlutterRepository
import br.com.qualanix.qualanix.flutter.cart.data.CartFlutterService
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterAnalytics
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterManager
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import br.com.qualanix.qualanix.legacy.cart.analytics.CartShipmentsOnboardingTracker
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import cartrepository.CartRepository
import cartrepository.DefaultCartRepository
import cartmanager.CartManager
import carttracking.CartTracker
import cartapi.CartApi

/**
 * Koin string qualifier; lookups using it match only definitions registered under the same name.
 */
val cartFlutterToggleKey = named("cartFlutterToggle")

val cartModule = module {
    factory { CartStorage(get(), get(), get()) }

    // Uses the core-qualified Retrofit, while CartFlutterService below is created from a
    // differently qualified one.
    factory { get<Retrofit>(qualifier = CoreQualifiers.getRetrofitQualifier()).create(CartApi::class.java) }

    factory {
        CartFlutterAnalytics(
            analyticsHelper = get(),
            appsFlyerTracker = get(),
            analyticsLogger = get(),
            firebaseTracker = get()
        )
    }
    factory {
        get<Retrofit>(qualifier = getDuckRetrofitQualifier())
            .create(CartFlutterService::class.java)
    }
    // Bound only under the interface type, so requesting CartFlutterLocalStorage directly would
    // not resolve through this definition.
    factory<CartFlutterRepository> {
        CartFlutterLocalStorage(
            cartStorage = get(),
            cartService = get(),
            userRepositoryFacade = get()
        )
    }

    single {
        CartFlutterRequestHandler(
            cartStorage = get(),
            encryptedStorage = get()
        )
    }
    // The handler is resolved through its concrete registration
    single<CartManager> {
        // Both are singles, so this manager shares one handler instance with any other consumer of
        // it.
        CartFlutterManager(
            cartHandler = get<CartFlutterRequestHandler>(),
            cartStorage = get()
        )
    }


    // Cart Repository
    factory<CartRepository> { DefaultCartRepository(cartApi = get(), cartStorage = get()) }

    factory { CartTracker(firebaseTracker = get()) }

    single { CartShipmentsOnboardingTracker(remoteConfigRepository =get(),analyticsLogger= get(),firebaseAnalyticsWrapper = get()) }
}
