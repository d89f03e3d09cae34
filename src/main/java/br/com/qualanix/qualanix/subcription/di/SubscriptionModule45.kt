/*
 * Declares ProductSuggestionViewModel with Koin's viewModel DSL, so one instance lives with its
 * ViewModel owner instead of being rebuilt on every lookup.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.productsuggestion.ProductSuggestionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.ProductSuggestionUseCase
import wg.AndroidSchedulers

val SubscriptionModule45: Module =
    module {
        viewModel {
            // The use case comes from the factory in SubscriptionModule43, and the arguments are
            // positional, so they must match the constructor order.
            ProductSuggestionViewModel(
                get<ProductSuggestionUseCase>(),
                get<UserManager>(),
                AndroidSchedulers.mainThread()
            )
        }
    }
