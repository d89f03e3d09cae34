/*
 * Declares a Koin module. Service interfaces are built from the Retrofit instance registered under
 * duckQualifier, use cases and dialogs are factories so each injection gets a new instance, and
 * view models are registered with viewModel so Koin ties them to their owner's view model
 * lifecycle. Constructor arguments are filled by type with get(), so every requested type must
 * resolve from the loaded modules.
 */
package br.com.qualanix.qualanix.subcription.di

import api.creditcard.CreditCardApi
import app.subscription.api.SubscriptionApi
import br.com.qualanix.qualanix.domain.subscription.usecase.AddConsumableUseCase
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowViewModel
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionViewModel
import br.com.qualanix.qualanix.subcription.cancelsubscription.CancelSubscriptionViewModel
import br.com.qualanix.qualanix.subcription.delivery.adjustment.DeliveryAdjustmentViewModel
import br.com.qualanix.qualanix.subcription.delivery.payment.PaymentViewModel
import br.com.qualanix.qualanix.subcription.home.HomeSubscriptionViewModel
import br.com.qualanix.qualanix.subcription.moveproduct.MoveProductViewModel
import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ProductListSuspendedSubscriptionDialog
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionViewModel
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscribedProductsViewModel
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductViewModel
import gifts.ui.GiftSelectFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.CreditCardNavigator
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import subscription.SubscriptionViewModel
import subscription2.ChoosableGiftsUpdateUseCase
import subscription2.FetchDetailDeliveryUseCase
import subscription2.ListVariantsUseCase
import subscription2.SummaryUseCase
import subscriptiondata.SubscribeService

/**
 * The view models of the subscription screens (preferences, payment, deliveries), on the use
 * cases and services the other subscription modules bind. The delivery detail's and close-order
 * screens' bindings are those of app/di4/KoinModulesKt.kt and SubscriptionLegacyModule (both out),
 * each once, on the SubscriptionApi bound here.
 */
val subscriptionScreensModule = module {
    factory { CreditCardNavigator() }
    // Each injection creates a new Retrofit proxy. All three services come from the same qualified
    // Retrofit instance, so they share its base URL and client.
    factory<SubscribeService> { get<Retrofit>(duckQualifier).create(SubscribeService::class.java) }
    factory<CreditCardApi> { get<Retrofit>(duckQualifier).create(CreditCardApi::class.java) }
    factory<SubscriptionApi> { get<Retrofit>(duckQualifier).create(SubscriptionApi::class.java) }
    factory { ProductListSuspendedSubscriptionDialog() }
    factory { GiftSelectFragment() }
    factory { ProductSuggestionDialog() }
    factory { ChoosableGiftsUpdateUseCase(get()) }
    factory { AddConsumableUseCase(get(), get()) }
    // Schedulers are passed as constructor arguments, so the scheduler each use case or view model
    // receives is chosen here rather than inside the class.
    factory { FetchDetailDeliveryUseCase(get(), Schedulers.io()) }
    factory { SummaryUseCase(get(), Schedulers.io()) }
    factory { ListVariantsUseCase(get(), Schedulers.io()) }
    // The five dependencies are resolved by type in constructor order, so two parameters of one
    // type would both get the same definition.
    viewModel { CloseOrderNowViewModel(get(), get(), get(), get(), get(), AndroidSchedulers.mainThread()) }
    viewModel { ProductSuggestionViewModel(get(), get(), AndroidSchedulers.mainThread()) }

    // Named arguments tie each get() to its parameter, so these lines still resolve correctly if a
    // constructor reorders its parameters.
    viewModel { HomeSubscriptionViewModel(subscribeService = get(), errorMapper = get()) }
    viewModel { CancelSubscriptionViewModel(subscribeService = get(), userManager = get()) }
    viewModel { MoveProductViewModel(subscribeService = get(), userManager = get()) }
    viewModel { DeliveryAdjustmentViewModel(subscribeService = get(), userManager = get()) }
    viewModel { SubscriptionViewModel(subscribeService = get(), subscriptionApi = get(), userManager = get()) }
    // UserManager and the preferred-day use case are not declared in this module, so they resolve
    // from other modules loaded with it.
    viewModel {
        PaymentViewModel(
            subscribeService = get(),
            creditCardApi = get(),
            fetchPreferredDayUseCase = get(),
            userManager = get()
        )
    }



    viewModel {
        ReactivateSubscriptionViewModel(
            fetchPreferredDayUseCase = get(),
            subscribeService = get(),
            userManager = get()
        )
    }

    viewModel { SubscribeProductViewModel(subscribeService = get(), userManager = get()) }
    viewModel { SubscribedProductsViewModel(subscribeService = get(), userManager = get()) }


    // Of the six dependencies, only creditCardApi is declared in this module. The rest resolve
    // from the other loaded modules.
    viewModel {
        CreditCardViewModel(
            fetchPreferredDayUseCase = get(),
            changeFavoriteDayUseCase = get(),
            preferencesService = get(),
            cartRepository = get(),
            userManager = get(),
            creditCardApi = get()
        )

    }
}
