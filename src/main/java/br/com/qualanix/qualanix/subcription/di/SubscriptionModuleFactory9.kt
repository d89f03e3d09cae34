package br.com.qualanix.qualanix.subcription.di

import repository.SubscriptionRepository
import org.koin.core.scope.Scope
import usecase.ReactivateSubscriptionUseCase
import ui.a_2

/**
 * The repository is resolved from the scope with no qualifier or parameters; params is not read.
 */
private object SubscriptionModuleFactory9 : Function2<Scope, a_2, ReactivateSubscriptionUseCase> {
  override fun invoke(factory: Scope, params: a_2): ReactivateSubscriptionUseCase =
      ReactivateSubscriptionUseCase(factory.get(SubscriptionRepository::class, null, null),
          ch.a_2.b())
}
