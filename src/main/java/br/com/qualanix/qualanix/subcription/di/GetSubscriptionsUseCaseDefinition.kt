package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import usecase.GetSubscriptionsUseCase

internal object GetSubscriptionsUseCaseDefinition : Function2<Scope, a_2, GetSubscriptionsUseCase> {
    /**
     * The second argument comes from a direct ch.a_2.b() call on each construction, not from Koin.
     */
    override fun invoke(scope: Scope, parameters: a_2): GetSubscriptionsUseCase =
        GetSubscriptionsUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
