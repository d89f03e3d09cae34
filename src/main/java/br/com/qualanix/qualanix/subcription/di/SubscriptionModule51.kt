/*
 * Declares PaymentViewModel in the viewModel scope, gathering the subscription form repository,
 * the delivery and payment use cases, and UserManager.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.delivery.payment.PaymentViewModel
import i5.PaymentFormUseCase
import i5.SubscriptionFormRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.DeliveryUseCase
import r5.PaymentMethodUseCase
import r5.PaymentUseCase

val SubscriptionModule51: Module =
    module {
        viewModel {
            // PaymentFormUseCase is built in SubscriptionModule52 from PlanRepository and
            // PaymentUseCase, so both must also be resolvable before this ViewModel can be
            // created.
            PaymentViewModel(
                get<SubscriptionFormRepository>(),
                get<DeliveryUseCase>(),
                get<PaymentFormUseCase>(),
                get<PaymentMethodUseCase>(),
                get<PaymentUseCase>(),
                get<UserManager>()
            )
        }
    }
