/*
 * Creates GetSubscriptionsUseCase. The first argument is resolved from the scope by inferred type,
 * while the second comes from calling ch.a_2.b() directly on each invocation.
 */
package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import usecase.GetSubscriptionsUseCase

internal object GetSubscriptionsUseCaseDefinition : Function2<Scope, ParametersHolder, GetSubscriptionsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSubscriptionsUseCase =
        GetSubscriptionsUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
