package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.closenow.CloseNowViewModel
import org.koin.core.scope.Scope
import ui.a_2

/**
 * Takes no dependencies and ignores the parameters; each lookup returns a new instance.
 */
internal object CloseNowViewModelDefinition : Function2<Scope, a_2, CloseNowViewModel> {
    override fun invoke(scope: Scope, parameters: a_2): CloseNowViewModel =
        CloseNowViewModel()
}
