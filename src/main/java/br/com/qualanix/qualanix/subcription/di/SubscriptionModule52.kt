/*
 * Registers a factory for PaymentFormUseCase, which combines PlanRepository with PaymentUseCase
 * and is consumed by PaymentViewModel in SubscriptionModule51.
 */
package br.com.qualanix.qualanix.subcription.di

import i5.PaymentFormUseCase
import i5.PlanRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.PaymentUseCase

val SubscriptionModule52: Module =
    module {
        factory {
            PaymentFormUseCase(
                get<PlanRepository>(),
                get<PaymentUseCase>()
            )
        }
    }
