/*
 * Builds a CancelSubscriptionViewModel by resolving three use cases and the UserManager from the
 * Koin scope in use at injection time. Unlike the use-case factories in this package, it passes no
 * scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.cancelsubscription.CancelSubscriptionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.CancelReasonsUseCase
import usecase.CancelSubscriptionUseCase
import usecase.ReactivateSubscriptionUseCase

internal object CancelSubscriptionViewModelFactory : (Scope, ParametersHolder) -> CancelSubscriptionViewModel {
    /**
     * Each scope.get here throws if the scope has no matching definition, and the injection
     * parameters are never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CancelSubscriptionViewModel =
        CancelSubscriptionViewModel(
            cancelSubscriptionUseCase = scope.get<CancelSubscriptionUseCase>(),
            cancelReasonsUseCase = scope.get<CancelReasonsUseCase>(),
            reactivateSubscriptionUseCase = scope.get<ReactivateSubscriptionUseCase>(),
            userManager = scope.get<UserManager>()
        )
}
