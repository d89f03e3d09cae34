/*
 * Opens the register screen, with a flag for the main card.
 */
package br.com.qualanix.credit_card.list.ui

import androidx.fragment.app.FragmentManager

interface RegisterScreenNavigator {
    fun showRegister(fragmentManager: FragmentManager, isMainCard: Boolean)
}
