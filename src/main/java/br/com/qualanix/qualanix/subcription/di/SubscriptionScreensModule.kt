package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import navigation.CreditCardNavigator
import network.di.duckQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.CartRepository
import retrofit2.Retrofit

/**
 * The view models of the subscription screens (preferences, payment, deliveries), on the use
 * cases and services the other subscription modules bind.
 */
val subscriptionScreensModule = module {
    factory { CreditCardNavigator() }
    factory<CartRepository> { get<Retrofit>(duckQualifier).create(CartRepository::class.java) }

    viewModel {
        CreditCardViewModel(
            fetchPreferredDayUseCase = get(),
            changeFavoriteDayUseCase = get(),
            preferencesService = get(),
            cartRepository = get(),
            userManager = get()
        )
    }
}
