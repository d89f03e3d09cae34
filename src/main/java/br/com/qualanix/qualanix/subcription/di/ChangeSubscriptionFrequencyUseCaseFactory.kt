package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.scope.Scope
import ui.a_2
import usecase.ChangeSubscriptionFrequencyUseCase
import repository.SubscriptionRepository

/**
 * Frequency changes run through the repository on RxJava's I/O scheduler, with a new instance per
 * call.
 */
internal object ChangeSubscriptionFrequencyUseCaseFactory : (Scope, a_2) -> ChangeSubscriptionFrequencyUseCase {
    override fun invoke(scope: Scope, parametersHolder: a_2): ChangeSubscriptionFrequencyUseCase =
        ChangeSubscriptionFrequencyUseCase(
            subscriptionRepository = scope.get<SubscriptionRepository>(),
            scheduler = Schedulers.io()
        )
}
