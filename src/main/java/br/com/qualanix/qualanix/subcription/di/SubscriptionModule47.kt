/*
 * Registers AdjustmentUseCase as a factory for AdjustmentViewModel in SubscriptionModule46,
 * pairing SubscriptionRepository with Schedulers.io().
 */
package br.com.qualanix.qualanix.subcription.di

import ch.Schedulers
import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.AdjustmentUseCase

val SubscriptionModule47: Module =
    module {
        factory {
            AdjustmentUseCase(
                get<SubscriptionRepository>(),
                Schedulers.io()
            )
        }
    }
