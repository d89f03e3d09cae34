package br.com.qualanix.qualanix.subcription.di

import api.creditcard.CreditCardApi
import app.subscription.api.SubscriptionApi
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
import navigation.CreditCardNavigator
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import subscription.SubscriptionViewModel
import subscriptiondata.SubscribeService

/**
 * The view models of the subscription screens (preferences, payment, deliveries), on the use
 * cases and services the other subscription modules bind.
 */
val subscriptionScreensModule = module {
    factory { CreditCardNavigator() }
    factory<SubscribeService> { get<Retrofit>(duckQualifier).create(SubscribeService::class.java) }
    factory<CreditCardApi> { get<Retrofit>(duckQualifier).create(CreditCardApi::class.java) }
    factory<SubscriptionApi> { get<Retrofit>(duckQualifier).create(SubscriptionApi::class.java) }
    factory { ProductListSuspendedSubscriptionDialog() }

    viewModel { HomeSubscriptionViewModel(subscribeService = get(), errorMapper = get()) }
    viewModel { CancelSubscriptionViewModel(subscribeService = get(), userManager = get()) }
    viewModel { MoveProductViewModel(subscribeService = get(), userManager = get()) }
    viewModel { DeliveryAdjustmentViewModel(subscribeService = get(), userManager = get()) }
    viewModel { SubscriptionViewModel(subscribeService = get(), subscriptionApi = get(), userManager = get()) }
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
