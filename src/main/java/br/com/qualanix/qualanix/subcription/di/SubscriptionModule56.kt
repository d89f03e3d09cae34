/*
 * Registers CancelSubscriptionUseCase as a factory, used by both CancelSubscriptionViewModel and
 * ReactivateSubscriptionViewModel, each receiving its own instance.
 */
package br.com.qualanix.qualanix.subcription.di

import ch.Schedulers
import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.CancelSubscriptionUseCase

val SubscriptionModule56: Module =
    module {
        factory {
            CancelSubscriptionUseCase(
                get<SubscriptionRepository>(),
                Schedulers.io()
            )
        }
    }
