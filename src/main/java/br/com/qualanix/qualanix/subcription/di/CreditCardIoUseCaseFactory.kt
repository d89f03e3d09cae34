/*
 * Builds a CreditCardIoUseCase from one dependency resolved from the Koin scope and the RxJava I/O
 * scheduler, in that constructor order.
 */
package br.com.qualanix.qualanix.subcription.di

import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import r5.CreditCardIoUseCase

internal object CreditCardIoUseCaseFactory {

    fun createCreditCardIoUseCase(scope: Scope, parameters: DefinitionParameters) =
        CreditCardIoUseCase(
            scope.get(),
            Schedulers.io()
        )
}
