/*
 * Builds a CancelReasonsUseCase for Koin by pairing the SubscriptionRepository resolved from the
 * calling scope with RxJava's I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.CancelReasonsUseCase
import repository.SubscriptionRepository

internal object CancelReasonsUseCaseFactory : (Scope, ParametersHolder) -> CancelReasonsUseCase {
    /**
     * Parameters passed at injection are ignored, so callers cannot replace either dependency
     * through them.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CancelReasonsUseCase =
        CancelReasonsUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
