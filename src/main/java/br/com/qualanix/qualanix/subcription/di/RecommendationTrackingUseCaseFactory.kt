/*
 * Builds a RecommendationTrackingUseCase from the Koin-scoped repository and the I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.RecommendationTrackingUseCase
import repository.SubscriptionRepository

internal object RecommendationTrackingUseCaseFactory : (Scope, ParametersHolder) -> RecommendationTrackingUseCase {
    /**
     * Parameters given at injection are ignored. Both dependencies are fixed by the scope and by
     * Schedulers.io(), so instances differ only if the scope returns a different repository.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationTrackingUseCase =
        RecommendationTrackingUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
