/*
 * Binds DateDeliveryViewModel to Koin's viewModel scope, with three delivery dependencies and
 * UserManager resolved when the ViewModel is first created for an owner.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.delivery.datedelivery.DateDeliveryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.DateDeliveryUseCase
import r5.DeliveryRepository
import r5.DeliveryUseCase

val SubscriptionModule49: Module =
    module {
        viewModel {
            // Unlike the ViewModels in SubscriptionModule45 and SubscriptionModule46, this one is
            // given no main-thread scheduler.
            DateDeliveryViewModel(
                get<DateDeliveryUseCase>(),
                get<DeliveryUseCase>(),
                get<DeliveryRepository>(),
                get<UserManager>()
            )
        }
    }
