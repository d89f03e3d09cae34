package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the subscription screens (preferences, payment, deliveries), on the use
 * cases and services the other subscription modules bind.
 */
val subscriptionScreensModule = module {
    viewModel {
        CreditCardViewModel(
            fetchPreferredDayUseCase = get(),
            changeFavoriteDayUseCase = get(),
            userManager = get()
        )
    }
}
