package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.MoveProductUseCase
import repository.SubscriptionRepository

/**
 * Builds the move use case on each call, with repository work on the RxJava I/O scheduler.
 */
internal object MoveProductUseCaseFactory : (Scope, a_2) -> MoveProductUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): MoveProductUseCase =
        MoveProductUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
