package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import usecase.UpdateSubscriptionUseCase

internal object UpdateSubscriptionUseCaseDefinition : Function2<Scope, a_2, UpdateSubscriptionUseCase> {
    /**
     * Takes one Koin-resolved dependency plus the value of ch.a_2.b(), which is evaluated on every
     * construction.
     */
    override fun invoke(scope: Scope, parameters: a_2): UpdateSubscriptionUseCase =
        UpdateSubscriptionUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
