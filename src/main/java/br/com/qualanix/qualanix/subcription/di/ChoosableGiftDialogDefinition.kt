package br.com.qualanix.qualanix.subcription.di

import gift.ChoosableGiftDialog
import org.koin.core.scope.Scope
import ui.a_2

/**
 * The parameters are unused, and every lookup builds a new dialog.
 */
internal object ChoosableGiftDialogDefinition : Function2<Scope, a_2, ChoosableGiftDialog> {
    override fun invoke(scope: Scope, parameters: a_2): ChoosableGiftDialog =
        ChoosableGiftDialog()
}
