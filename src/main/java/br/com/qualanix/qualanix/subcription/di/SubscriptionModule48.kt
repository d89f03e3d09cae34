/*
 * Provides a new AddressUseCase on each lookup, wrapping only SubscriptionRepository;
 * AddressViewModel in SubscriptionModule50 depends on it.
 */
package br.com.qualanix.qualanix.subcription.di

import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.AddressUseCase

val SubscriptionModule48: Module =
    module {
        factory {
            AddressUseCase(
                get<SubscriptionRepository>()
            )
        }
    }
