/*
 * Defines a factory for SubscriptionDetailsUseCase, which CancelSubscriptionViewModel in
 * SubscriptionModule54 consumes; both repositories are resolved only when an instance is
 * requested.
 */
package br.com.qualanix.qualanix.subcription.di

import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.ReasonsRepository
import r5.SubscriptionDetailsUseCase

val SubscriptionModule44: Module =
    module {
        factory {
            SubscriptionDetailsUseCase(
                get<SubscriptionRepository>(),
                get<ReasonsRepository>()
            )
        }
    }
