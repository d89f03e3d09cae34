/*
 * Builds a CancelSubscriptionUseCase as a Koin definition lambda, resolving SubscriptionRepository
 * from the scope with no qualifier and ignoring the passed parameters.
 */
package br.com.qualanix.qualanix.subcription.di

import repository.SubscriptionRepository
import org.koin.core.scope.Scope
import usecase.CancelSubscriptionUseCase
import org.koin.core.parameter.ParametersHolder

private object SubscriptionModuleFactory75 : Function2<Scope, ParametersHolder, CancelSubscriptionUseCase> {
  override fun invoke(factory: Scope, params: ParametersHolder): CancelSubscriptionUseCase =
      CancelSubscriptionUseCase(factory.get(SubscriptionRepository::class, null, null),
          ch.a_2.b())
}
