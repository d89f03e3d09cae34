/*
 * Provides a new ReactivateSubscriptionUseCase per lookup from SubscriptionRepository and
 * Schedulers.io(), for ReactivateSubscriptionViewModel in SubscriptionModule55.
 */
package br.com.qualanix.qualanix.subcription.di

import ch.Schedulers
import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.ReactivateSubscriptionUseCase

val SubscriptionModule57: Module =
    module {
        factory {
            ReactivateSubscriptionUseCase(
                get<SubscriptionRepository>(),
                Schedulers.io()
            )
        }
    }
