/*
 * Returns a fresh ChoosableGiftDialog with no dependencies each time Koin invokes it; scope and
 * parameters go unused.
 */
package br.com.qualanix.qualanix.subcription.di

import gift.ChoosableGiftDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChoosableGiftDialogDefinition : Function2<Scope, ParametersHolder, ChoosableGiftDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChoosableGiftDialog =
        ChoosableGiftDialog()
}
