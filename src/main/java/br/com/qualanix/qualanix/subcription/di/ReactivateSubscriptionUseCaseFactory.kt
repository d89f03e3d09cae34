package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.ReactivateSubscriptionUseCase
import repository.SubscriptionRepository

/**
 * Builds a new reactivation use case per call, with repository work running on the RxJava I/O
 * scheduler.
 */
internal object ReactivateSubscriptionUseCaseFactory : (Scope, a_2) -> ReactivateSubscriptionUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): ReactivateSubscriptionUseCase =
        ReactivateSubscriptionUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
