package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.UpdateSubscriptionUseCase
import repository.SubscriptionRepository

/**
 * A new update use case per call, with repository work on RxJava's I/O scheduler.
 */
internal object UpdateSubscriptionUseCaseFactory : (Scope, a_2) -> UpdateSubscriptionUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): UpdateSubscriptionUseCase =
        UpdateSubscriptionUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
