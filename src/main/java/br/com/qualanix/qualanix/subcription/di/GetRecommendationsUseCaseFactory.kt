/*
 * Builds a GetRecommendationsUseCase from the repository in the Koin scope plus RxJava's I/O
 * scheduler. The consumer shown here is RecommendationViewModelFactory.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetRecommendationsUseCase
import repository.SubscriptionRepository

internal object GetRecommendationsUseCaseFactory : (Scope, ParametersHolder) -> GetRecommendationsUseCase {
    /**
     * Parameters supplied at injection are not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetRecommendationsUseCase =
        GetRecommendationsUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
