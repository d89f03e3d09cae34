/*
 * Puts the register fragment in place of the activity's whole content view and adds that change to
 * the back stack, so Back returns to the previous screen.
 */
package br.com.qualanix.credit_card.list.ui

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import br.com.qualanix.credit_card.register.ui.RegisterFragment

class RegisterScreenNavigatorImpl: RegisterScreenNavigator {
    override fun showRegister(fragmentManager: FragmentManager, isMainCard: Boolean) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, RegisterFragment.newInstance(isMainCard))
        transaction.addToBackStack("")
        // Commit only schedules the transaction, which runs later on the main thread.
        transaction.commit()
    }
}
