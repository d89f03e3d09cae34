package br.com.qualanix.qualanix.subcription.di

import repository.SubscriptionRepository
import org.koin.core.scope.Scope
import usecase.SubscriptionStatusUseCase
import ui.a_2

/**
 * The repository is resolved from the scope with no qualifier or parameters; params is not read.
 */
private object SubscriptionModuleFactory8 : Function2<Scope, a_2, SubscriptionStatusUseCase> {
  override fun invoke(factory: Scope, params: a_2): SubscriptionStatusUseCase =
      SubscriptionStatusUseCase(factory.get(SubscriptionRepository::class, null, null),
          ch.a_2.b())
}
