/*
 * Builds CreditCardRepositoryImpl from two dependencies resolved from the scope. Each scope.get()
 * infers its type from the matching constructor parameter, so reordering those parameters changes
 * what is requested.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import creditcarddata.CreditCardRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CreditCardRepositoryDefinition : Function2<Scope, ParametersHolder, CreditCardRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardRepository =
        CreditCardRepositoryImpl(scope.get(), scope.get())
}
