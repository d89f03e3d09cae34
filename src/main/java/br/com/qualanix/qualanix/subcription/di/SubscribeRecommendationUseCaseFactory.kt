/*
 * Produces a SubscribeRecommendationUseCase wired to the scoped repository and Schedulers.io().
 * RecommendationViewModelFactory consumes it.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.SubscribeRecommendationUseCase
import repository.SubscriptionRepository

internal object SubscribeRecommendationUseCaseFactory : (Scope, ParametersHolder) -> SubscribeRecommendationUseCase {
    /**
     * Parameters supplied at injection are ignored, and the repository lookup fails if the scope
     * has no SubscriptionRepository definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubscribeRecommendationUseCase =
        SubscribeRecommendationUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
