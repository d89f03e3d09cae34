/*
 * Builds an UpdateSubscriptionUseCase from the repository in the Koin scope and RxJava's I/O
 * scheduler, with the same wiring as the other use-case factories in this package.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.UpdateSubscriptionUseCase
import repository.SubscriptionRepository

internal object UpdateSubscriptionUseCaseFactory : (Scope, ParametersHolder) -> UpdateSubscriptionUseCase {
    /**
     * Parameters given at injection are not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateSubscriptionUseCase =
        UpdateSubscriptionUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
