package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.GetRecommendationsUseCase
import repository.SubscriptionRepository

/**
 * A new recommendations use case per call, with repository work scheduled on RxJava's I/O pool.
 */
internal object GetRecommendationsUseCaseFactory : (Scope, a_2) -> GetRecommendationsUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): GetRecommendationsUseCase =
        GetRecommendationsUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
