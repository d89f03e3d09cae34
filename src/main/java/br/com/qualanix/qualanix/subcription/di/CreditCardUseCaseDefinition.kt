package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import usecase.CreditCardUseCase

internal object CreditCardUseCaseDefinition : Function2<Scope, a_2, CreditCardUseCase> {
    /**
     * Built from one resolved dependency and a fresh ch.a_2.b() call each time.
     */
    override fun invoke(scope: Scope, parameters: a_2): CreditCardUseCase =
        CreditCardUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
