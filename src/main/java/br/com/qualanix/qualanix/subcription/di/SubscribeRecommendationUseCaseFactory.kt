package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.SubscribeRecommendationUseCase
import repository.SubscriptionRepository

/**
 * Builds a new recommendation-subscription use case per call and schedules repository work on the
 * RxJava I/O pool.
 */
internal object SubscribeRecommendationUseCaseFactory : (Scope, a_2) -> SubscribeRecommendationUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscribeRecommendationUseCase =
        SubscribeRecommendationUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
