/*
 * Supplies a fresh ProductSuggestionUseCase on each lookup, built from SubscriptionRepository and
 * Schedulers.io(); ProductSuggestionViewModel in SubscriptionModule45 consumes it.
 */
package br.com.qualanix.qualanix.subcription.di

import ch.Schedulers
import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.ProductSuggestionUseCase

val SubscriptionModule43: Module =
    module {
        factory {
            ProductSuggestionUseCase(
                get<SubscriptionRepository>(),
                Schedulers.io()
            )
        }
    }
