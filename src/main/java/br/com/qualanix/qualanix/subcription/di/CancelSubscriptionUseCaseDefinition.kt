/*
 * Creates CancelSubscriptionUseCase from one dependency resolved from the scope, plus a value from
 * a direct ch.a_2.b() call that Koin does not resolve.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.CancelSubscriptionUseCase

internal object CancelSubscriptionUseCaseDefinition : Function2<Scope, ParametersHolder, CancelSubscriptionUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CancelSubscriptionUseCase =
        CancelSubscriptionUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
