/*
 * Registers a Koin module whose definitions are all factories, so each lookup builds a new
 * instance. Constructor arguments written as get() are resolved by the parameter types. Retrofit
 * API interfaces are created from Retrofit instances looked up by the DuckKey or BeagleKey
 * qualifiers. Use cases are given the RxJava io scheduler directly, and view models the Android
 * main-thread scheduler.
 */
package app.di4

import app.analytics.di2.ServiceKeys
import app.subscription.api.SubscriptionApi
import app.subscription.api2.SubscriptionRepositoryImpl
import app.subscription.mapper.CreditCardMapper
import app.subscription.mapper.SubscriptionMapper
import app.subscription.repository.SubscriptionRepository
import br.com.qualanix.qualanix.repet.legacy.close_now.CloseOrderNowViewModel
import br.com.qualanix.qualanix.repet.legacy.close_now.ProductListFragment
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionDialog
import br.com.qualanix.qualanix.repet.legacy.product_suggestion.ProductSuggestionViewModel
import creditcard.data.CreditCardService
import gifts.ui.GiftSelectFragment
import org.koin.dsl.module
import retrofit2.Retrofit
import subscription2.ChoosableGiftsUpdateUseCase
import subscription2.FetchDetailDeliveryUseCase
import subscription2.ListVariantsUseCase
import subscription2.SummaryUseCase
import br.com.qualanix.qualanix.domain.subscription.usecase.AddConsumableUseCase

val module = module {

    factory { ProductListFragment() }
    // The cast binds the implementation under the SubscriptionRepository interface, so callers
    // asking for the interface get this class.
    factory { SubscriptionRepositoryImpl(get(), get(), get(), get()) as SubscriptionRepository }
    factory { GiftSelectFragment() }
    factory { ProductSuggestionDialog() }
    factory { ChoosableGiftsUpdateUseCase(get()) }
    factory { AddConsumableUseCase(get(), get()) }
    // The io scheduler is passed in here, not looked up in Koin, so tests must build the use case
    // by hand to swap it.
    factory { FetchDetailDeliveryUseCase(get(), io.reactivex.schedulers.Schedulers.io()) }
    factory { SummaryUseCase(get(), io.reactivex.schedulers.Schedulers.io()) }
    // The main-thread scheduler lets this view model deliver results on the UI thread.
    factory {
        CloseOrderNowViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
    }
    factory { SubscriptionMapper() }
    factory { CreditCardMapper() }
    // SubscriptionApi and CartRepository share the DuckKey Retrofit; resolution fails at lookup
    // time if no Retrofit is bound under that qualifier.
    factory { get<Retrofit>(ServiceKeys.DuckKey).create(SubscriptionApi::class.java) }
    factory { get<Retrofit>(ServiceKeys.DuckKey).create(repository.CartRepository::class.java) }
    // CreditCardService comes from the Retrofit bound under BeagleKey, not DuckKey.
    factory { get<Retrofit>(ServiceKeys.BeagleKey).create(CreditCardService::class.java) }
    factory { ListVariantsUseCase(get(), io.reactivex.schedulers.Schedulers.io()) }
    factory { ProductSuggestionViewModel(get(), get(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }
}
