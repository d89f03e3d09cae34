/*
 * Builds a CreditCardUseCase from the CreditCardRepository held in the Koin scope and the RxJava
 * I/O scheduler.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import i5.CreditCardUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreditCardUseCaseFactory {

    fun createCreditCardUseCase(scope: Scope, parameters: DefinitionParameters): CreditCardUseCase =
        CreditCardUseCase(
            scope.get<CreditCardRepository>(),
            Schedulers.io()
        )
}
