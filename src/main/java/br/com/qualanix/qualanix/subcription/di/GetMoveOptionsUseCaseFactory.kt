/*
 * Makes a GetMoveOptionsUseCase for Koin from the scoped SubscriptionRepository and the I/O
 * scheduler. MoveProductViewModelFactory resolves the result.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetMoveOptionsUseCase
import repository.SubscriptionRepository

internal object GetMoveOptionsUseCaseFactory : (Scope, ParametersHolder) -> GetMoveOptionsUseCase {
    /**
     * Injection-time parameters are unused, so every instance is shaped only by the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMoveOptionsUseCase =
        GetMoveOptionsUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
