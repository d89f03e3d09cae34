/*
 * Creates a ProductSuggestionDialog with its no-argument constructor and takes no dependencies
 * from the Koin scope.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.productsuggestion.ProductSuggestionDialog
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductSuggestionDialogFactory {

    fun createProductSuggestionDialog(scope: Scope, parameter: DefinitionParameters) =
        ProductSuggestionDialog()
}
