/*
 * Declares AddressViewModel in the viewModel scope, combining AddressRepository with
 * AddressUseCase and UserManager.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.delivery.address.AddressViewModel
import c5.AddressRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.AddressUseCase

val SubscriptionModule50: Module =
    module {
        viewModel {
            // AddressUseCase comes from the factory in SubscriptionModule48, so that module must
            // be loaded alongside this one.
            AddressViewModel(
                get<AddressRepository>(),
                get<AddressUseCase>(),
                get<UserManager>()
            )
        }
    }
