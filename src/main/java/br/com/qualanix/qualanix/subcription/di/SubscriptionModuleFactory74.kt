/*
 * Builds a GetSubscriptionUseCase as a Koin definition lambda, resolving SubscriptionRepository
 * from the scope with no qualifier and ignoring the passed parameters.
 */
package br.com.qualanix.qualanix.subcription.di

import repository.SubscriptionRepository
import org.koin.core.scope.Scope
import usecase.GetSubscriptionUseCase
import org.koin.core.parameter.ParametersHolder

private object SubscriptionModuleFactory74 : Function2<Scope, ParametersHolder, GetSubscriptionUseCase> {
  override fun invoke(factory: Scope, params: ParametersHolder): GetSubscriptionUseCase =
      GetSubscriptionUseCase(factory.get(SubscriptionRepository::class, null, null),
          ch.a_2.b())
}
