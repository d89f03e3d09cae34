/*
 * Declares AdjustmentViewModel with Koin's viewModel DSL, so its instance follows the owner's
 * ViewModel lifecycle.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.delivery.adjustment.AdjustmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import r5.AdjustmentUseCase
import wg.AndroidSchedulers

val SubscriptionModule46: Module =
    module {
        viewModel {
            // AdjustmentUseCase is built by SubscriptionModule47, and both modules must be loaded
            // before this ViewModel is first requested, or resolution fails.
            AdjustmentViewModel(
                get<AdjustmentUseCase>(),
                get<UserManager>(),
                AndroidSchedulers.mainThread()
            )
        }
    }
