/*
 * Registers RecommendationBottomSheet as a factory, so each lookup yields a new sheet built with
 * no dependencies.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.recommendation.RecommendationBottomSheet
import org.koin.core.module.Module
import org.koin.dsl.module

val SubscriptionModule5: Module =
    module {
        factory { RecommendationBottomSheet() }
    }
