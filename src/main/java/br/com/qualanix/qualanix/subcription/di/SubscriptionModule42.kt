/*
 * Registers a Koin factory that builds a new FetchSubscriptionUseCase on every lookup, from the
 * resolved SubscriptionRepository and Schedulers.io().
 */
package br.com.qualanix.qualanix.subcription.di

import ch.Schedulers
import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.FetchSubscriptionUseCase

val SubscriptionModule42: Module =
    module {
        factory {
            FetchSubscriptionUseCase(
                get<SubscriptionRepository>(),
                Schedulers.io()
            )
        }
    }
