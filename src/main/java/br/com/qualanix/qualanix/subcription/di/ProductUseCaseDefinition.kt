package br.com.qualanix.qualanix.subcription.di

import org.koin.core.scope.Scope
import ui.a_2
import usecase.ProductUseCase

internal object ProductUseCaseDefinition : Function2<Scope, a_2, ProductUseCase> {
    /**
     * Built from one resolved dependency and a fresh ch.a_2.b() call each time.
     */
    override fun invoke(scope: Scope, parameters: a_2): ProductUseCase =
        ProductUseCase(
            scope.get(),
            ch.a_2.b()
        )
}
