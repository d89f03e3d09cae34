package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.SubscribeProductUseCase
import repository.SubscriptionRepository

/**
 * A new subscribe use case per call. Repository work runs on RxJava's I/O scheduler.
 */
internal object SubscribeProductUseCaseFactory : (Scope, a_2) -> SubscribeProductUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): SubscribeProductUseCase =
        SubscribeProductUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
