/*
 * Creates CloseNowViewModel with its no-argument constructor, so nothing is resolved from the
 * scope and injection parameters are ignored.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.closenow.CloseNowViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CloseNowViewModelDefinition : Function2<Scope, ParametersHolder, CloseNowViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CloseNowViewModel =
        CloseNowViewModel()
}
