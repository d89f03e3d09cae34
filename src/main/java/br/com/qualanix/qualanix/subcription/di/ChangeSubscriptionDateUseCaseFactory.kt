package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.ChangeSubscriptionDateUseCase
import repository.SubscriptionRepository

/**
 * A new instance per call. Repository calls for date changes are scheduled on RxJava's I/O pool.
 */
internal object ChangeSubscriptionDateUseCaseFactory : (Scope, a_2) -> ChangeSubscriptionDateUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): ChangeSubscriptionDateUseCase =
        ChangeSubscriptionDateUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
