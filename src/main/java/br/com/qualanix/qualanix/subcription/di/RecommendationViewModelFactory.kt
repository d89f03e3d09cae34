/*
 * Assembles a RecommendationViewModel from three use cases resolved from the Koin scope: one
 * fetches recommendations, one tracks them, and one subscribes to a recommendation.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.recommendation.RecommendationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetRecommendationsUseCase
import usecase.RecommendationTrackingUseCase
import usecase.SubscribeRecommendationUseCase

internal object RecommendationViewModelFactory : (Scope, ParametersHolder) -> RecommendationViewModel {
    /**
     * The tracking use case goes to the constructor's subscribeRecommendationTrackUseCase
     * parameter. The named arguments keep that pairing explicit if the parameter order changes.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendationViewModel =
        RecommendationViewModel(
            getRecommendationsUseCase = scope.get<GetRecommendationsUseCase>(),
            subscribeRecommendationTrackUseCase = scope.get<RecommendationTrackingUseCase>(),
            subscribeRecommendationUseCase = scope.get<SubscribeRecommendationUseCase>()
        )
}
