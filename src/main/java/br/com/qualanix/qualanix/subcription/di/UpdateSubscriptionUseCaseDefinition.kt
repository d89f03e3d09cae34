/*
 * Creates UpdateSubscriptionUseCase from one dependency resolved from the scope and a second
 * argument obtained by calling ch.a_2.b() outside Koin.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.UpdateSubscriptionUseCase

internal object UpdateSubscriptionUseCaseDefinition : Function2<Scope, ParametersHolder, UpdateSubscriptionUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateSubscriptionUseCase =
        UpdateSubscriptionUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
