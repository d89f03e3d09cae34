package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.CancelReasonsUseCase
import repository.SubscriptionRepository

/**
 * Each call returns a new use case whose repository work runs on the shared RxJava I/O thread
 * pool.
 */
internal object CancelReasonsUseCaseFactory : (Scope, a_2) -> CancelReasonsUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): CancelReasonsUseCase =
        CancelReasonsUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
