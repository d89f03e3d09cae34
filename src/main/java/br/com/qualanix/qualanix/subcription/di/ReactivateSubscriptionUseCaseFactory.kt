/*
 * Produces a ReactivateSubscriptionUseCase from the scoped SubscriptionRepository and RxJava's I/O
 * scheduler. CancelSubscriptionViewModelFactory resolves this type alongside the cancel use cases.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.ReactivateSubscriptionUseCase
import repository.SubscriptionRepository

internal object ReactivateSubscriptionUseCaseFactory : (Scope, ParametersHolder) -> ReactivateSubscriptionUseCase {
    /**
     * The ParametersHolder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReactivateSubscriptionUseCase =
        ReactivateSubscriptionUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
