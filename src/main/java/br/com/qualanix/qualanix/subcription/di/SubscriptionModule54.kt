/*
 * Declares CancelSubscriptionViewModel, the widest ViewModel in this package at nine dependencies,
 * in the viewModel scope, so they are resolved together once per owner.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.CancelSubscriptionViewModel
import c5.AddressRepository
import i5.PlanRepository
import i5.SubscriptionFormRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.CancelSubscriptionUseCase
import r5.PaymentUseCase
import r5.ReasonsRepository
import r5.RecommendationUseCase
import r5.SubscriptionDetailsUseCase

val SubscriptionModule54: Module =
    module {
        viewModel {
            // SubscriptionDetailsUseCase comes from SubscriptionModule44 and
            // CancelSubscriptionUseCase from SubscriptionModule56, and every argument is
            // positional, so reordering these types breaks the constructor match.
            CancelSubscriptionViewModel(
                get<SubscriptionDetailsUseCase>(),
                get<PlanRepository>(),
                get<SubscriptionFormRepository>(),
                get<AddressRepository>(),
                get<PaymentUseCase>(),
                get<RecommendationUseCase>(),
                get<CancelSubscriptionUseCase>(),
                get<ReasonsRepository>(),
                get<UserManager>()
            )
        }
    }
