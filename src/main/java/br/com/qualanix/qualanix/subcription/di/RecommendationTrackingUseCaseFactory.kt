package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.RecommendationTrackingUseCase
import repository.SubscriptionRepository

/**
 * Tracking calls go through the subscription repository on the RxJava I/O scheduler, and each call
 * builds a new instance.
 */
internal object RecommendationTrackingUseCaseFactory : (Scope, a_2) -> RecommendationTrackingUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): RecommendationTrackingUseCase =
        RecommendationTrackingUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
