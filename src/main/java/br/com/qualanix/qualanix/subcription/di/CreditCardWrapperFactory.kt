/*
 * Wraps the one dependency that the Koin scope holds for CreditCardWrapper's constructor parameter
 * type in a new CreditCardWrapper.
 */
package br.com.qualanix.qualanix.subcription.di

import i5.CreditCardWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreditCardWrapperFactory {

    fun createCreditCardWrapper(scope: Scope, parameters: DefinitionParameters): CreditCardWrapper =
        CreditCardWrapper(
            scope.get()
        )
}
