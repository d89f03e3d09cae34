/*
 * Creates a ChangeSubscriptionDateUseCase that takes its repository from the Koin scope and is
 * given RxJava's I/O scheduler for its work.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.ChangeSubscriptionDateUseCase
import repository.SubscriptionRepository

internal object ChangeSubscriptionDateUseCaseFactory : (Scope, ParametersHolder) -> ChangeSubscriptionDateUseCase {
    /**
     * The ParametersHolder argument is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangeSubscriptionDateUseCase =
        ChangeSubscriptionDateUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
