package app.di2

import app.showcase.mapper.ShowcaseMapper
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.cart.analytics.CartReplaceProductAnalytics
import br.com.qualanix.qualanix.cart.data.manager.CartLegacyRequestHandler
import br.com.qualanix.qualanix.cart.data.repository.CartRepository
import br.com.qualanix.qualanix.cart.data.repository.CartRepositoryImpl
import br.com.qualanix.qualanix.cart.data.request.CartRequestMapper
import br.com.qualanix.qualanix.cart.data.service.CartService
import br.com.qualanix.qualanix.cart.presentation.CartMapper
import br.com.qualanix.qualanix.cart.presentation.CartViewModel
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import campaigntracking.CartCampaignsTracker
import io.reactivex.disposables.CompositeDisposable
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The native cart screen (CartFragment): its view model, the cart calls and the request handler
 * that keeps the last cart, and the trackers its views report to.
 */
val nativeCartModule: Module = module {

    // Uses the Retrofit bound to duckQualifier, as the Flutter cart's service does.
    factory { get<Retrofit>(duckQualifier).create(CartService::class.java) }

    factory { CartRequestMapper(get()) }

    // single: the screen and the repository share the one handler and the cart it keeps. Its
    // counts go on the Flutter cart's, the one count that the hosts' cart badges show.
    single {
        CartLegacyRequestHandler(get(), get(), get(), get(), CompositeDisposable(), get())
            .apply { countSubject.subscribe(get<CartFlutterRequestHandler>().observeCartCount) }
    }

    factory<CartRepository> { CartRepositoryImpl(get(), get(), get(), get(), get()) }

    factory { CartMapper() }

    factory { ShowcaseMapper() }

    factory { CartReplaceProductAnalytics(get<CompositeEventTracker>()) }

    factory { CartCampaignsTracker(get<CompositeEventTracker>()) }

    viewModel {
        CartViewModel(get(), get(), get(), get(), get<CompositeEventTracker>(), get(), get(), get(), get())
    }
}
