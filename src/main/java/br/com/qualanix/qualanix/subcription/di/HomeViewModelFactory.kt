/*
 * Builds a HomeViewModel from the single dependency that the Koin scope holds for its constructor
 * parameter type.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory {

    fun createHomeViewModel(scope: Scope, parameters: DefinitionParameters) =
        HomeViewModel(
            scope.get()
        )
}
