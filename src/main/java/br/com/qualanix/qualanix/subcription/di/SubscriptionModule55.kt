/*
 * Declares ReactivateSubscriptionViewModel in the viewModel scope, giving it UserManager, the
 * reactivation and cancellation use cases, and PaymentUseCase.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.reactivatesubscription.ReactivateSubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.CancelSubscriptionUseCase
import r5.PaymentUseCase
import r5.ReactivateSubscriptionUseCase

val SubscriptionModule55: Module =
    module {
        viewModel {
            // ReactivateSubscriptionUseCase is built in SubscriptionModule57 and
            // CancelSubscriptionUseCase in SubscriptionModule56, so both modules must be loaded
            // first.
            ReactivateSubscriptionViewModel(
                get<UserManager>(),
                get<ReactivateSubscriptionUseCase>(),
                get<PaymentUseCase>(),
                get<CancelSubscriptionUseCase>()
            )
        }
    }
