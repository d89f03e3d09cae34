/*
 * Koin module that wires the legacy subscription screens. Two Retrofit service interfaces, each
 * built from its own qualified Retrofit instance, feed SubscribeRepositoryImp along with two
 * mappers. That repository, exposed as SubscriptionRepository, backs four use cases, and the two
 * ViewModels consume those use cases plus UserManager. Every non-ViewModel binding is a factory,
 * so each lookup builds a new instance and nothing here is shared. Koin resolves dependencies at
 * lookup time, so the order of definitions in the block does not matter.
 */
package br.com.qualanix.qualanix.repet.legacy.di

import br.com.qualanix.qualanix.core.di.koin.RetrofitQualifiers
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.data.creditcard.CreditCardService
import br.com.qualanix.qualanix.data.subscription.SubscribeRepositoryImp
import br.com.qualanix.qualanix.data.subscription.SubscribeService
import br.com.qualanix.qualanix.domain.subscription.usecase.AddConsumableUseCase
import br.com.qualanix.qualanix.domain.subscription.usecase.CloseOrderNowUseCase
import br.com.qualanix.qualanix.domain.subscription.usecase.FetchDetailDeliveryUseCase
import br.com.qualanix.qualanix.domain.subscription.usecase.FetchProductSuggestionsUseCase
import br.com.qualanix.qualanix.domain.subscription.usecase.FetchSummaryUseCase
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowDialog
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowViewModel
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionViewModel
import repository.SubscriptionRepository
import mapper.CreditCardMapper
import mapper.SubscriptionMapper
import retrofit2.Retrofit
import suggestion.ProductSuggestionLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionLegacyModule = module {

    // The dialogs are factories, so each injection site receives a fresh dialog instead of reusing
    // one.
    factory { CloseOrderNowDialog() }

    // Only the interface type is registered, so consumers must request SubscriptionRepository
    // rather than the implementation class.
    factory<SubscriptionRepository> {
        SubscribeRepositoryImp(
            get<SubscribeService>(),
            get<CreditCardService>(),
            get<SubscriptionMapper>(),
            get<CreditCardMapper>()
        )
    }

    factory { ProductSuggestionLoader() }

    factory { ProductSuggestionDialog() }

    factory { CloseOrderNowUseCase(get<SubscriptionRepository>()) }
    // The FetchDetailDeliveryUseCase injected here is a separate factory instance from the one
    // CloseOrderNowViewModel receives.
    factory { AddConsumableUseCase(get<SubscriptionRepository>(), get<FetchDetailDeliveryUseCase>()) }
    // io scheduler
    factory { FetchDetailDeliveryUseCase(get<SubscriptionRepository>(), wo.a_2.b()) }
    factory { FetchSummaryUseCase(get<SubscriptionRepository>(), wo.a_2.b()) }

    factory { SubscriptionMapper() }

    // ViewModel definitions are tied to the Android ViewModel lifecycle, unlike the factories
    // around them.
    viewModel {
        CloseOrderNowViewModel(
            get<CloseOrderNowUseCase>(),
            get<AddConsumableUseCase>(),
            get<FetchDetailDeliveryUseCase>(),
            get<FetchSummaryUseCase>(),
            get<UserManager>(),
            // main thread scheduler
            oo.a_2.a()
        )
    }

    factory { CreditCardMapper() }

    factory<SubscribeService> {
        // The qualifier selects which Retrofit binding builds the service, so the subscription and
        // credit card APIs can use differently configured clients.
        get<Retrofit>(qualifier = RetrofitQualifiers.subscriptionApi()).create(SubscribeService::class.java)
    }

    factory<CreditCardService> {
        get<Retrofit>(qualifier = RetrofitQualifiers.creditCardApi()).create(CreditCardService::class.java)
    }

    factory { FetchProductSuggestionsUseCase(get<SubscriptionRepository>(), wo.a_2.b()) }

    viewModel {
        ProductSuggestionViewModel(
            get<FetchProductSuggestionsUseCase>(),
            get<UserManager>(),
            oo.a_2.a()
        )
    }
}
