/*
 * Builds a CreditCardViewModel by resolving all eleven constructor arguments from the Koin scope,
 * each by its parameter's type; no scheduler is passed here.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.preferences.CreditCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreditCardViewModelFactory {

    /**
     * If any of the eleven types has no definition, Koin fails when it resolves this definition.
     */
    fun createSubscriptionViewModel(scope: Scope, parameters: DefinitionParameters) =
        CreditCardViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
