/*
 * Creates a MoveProductUseCase from the scoped repository and the I/O scheduler. It is the second
 * use case that MoveProductViewModelFactory pulls in.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.MoveProductUseCase
import repository.SubscriptionRepository

internal object MoveProductUseCaseFactory : (Scope, ParametersHolder) -> MoveProductUseCase {
    /**
     * Resolving SubscriptionRepository fails if no definition is visible from this scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MoveProductUseCase =
        MoveProductUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
