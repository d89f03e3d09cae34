/*
 * Creates a ProductListSuspendedSubscriptionDialog with its no-argument constructor, so this
 * definition takes no dependencies from the Koin scope.
 */
package br.com.qualanix.qualanix.subcription.di

import br.com.qualanix.qualanix.subcription.reactivatesubscription.ProductListSuspendedSubscriptionDialog
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductListSuspendedSubscriptionDialogFactory {

    fun createProductListSuspendedDialog(
        scope: Scope,
        parameter: DefinitionParameters
    ) = ProductListSuspendedSubscriptionDialog()
}
