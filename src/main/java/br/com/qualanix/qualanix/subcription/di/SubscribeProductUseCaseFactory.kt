/*
 * Creates a SubscribeProductUseCase from the scoped SubscriptionRepository and RxJava's I/O
 * scheduler. SubscribeProductViewModelFactory resolves it.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.SubscribeProductUseCase
import repository.SubscriptionRepository

internal object SubscribeProductUseCaseFactory : (Scope, ParametersHolder) -> SubscribeProductUseCase {
    /**
     * Injection parameters go unused, so instances differ only by the repository the scope
     * returns.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscribeProductUseCase =
        SubscribeProductUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
