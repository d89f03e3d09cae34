/*
 * Supplies Koin with a new ChangeSubscriptionFrequencyUseCase on each invoke, wired to the scoped
 * SubscriptionRepository and Schedulers.io().
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.ChangeSubscriptionFrequencyUseCase
import repository.SubscriptionRepository

internal object ChangeSubscriptionFrequencyUseCaseFactory : (Scope, ParametersHolder) -> ChangeSubscriptionFrequencyUseCase {
    /**
     * Schedulers.io() returns RxJava's shared I/O scheduler, the same instance that every use-case
     * factory in this package passes on.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangeSubscriptionFrequencyUseCase =
        ChangeSubscriptionFrequencyUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
