/*
 * Provides a new ProductListUseCase on each lookup, layering ProductUseCase over
 * SubscriptionRepository; both are resolved from the graph at creation.
 */
package br.com.qualanix.qualanix.subcription.di

import n5.SubscriptionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.ProductListUseCase
import r5.ProductUseCase

val SubscriptionModule53: Module =
    module {
        factory {
            ProductListUseCase(
                get<SubscriptionRepository>(),
                get<ProductUseCase>()
            )
        }
    }
