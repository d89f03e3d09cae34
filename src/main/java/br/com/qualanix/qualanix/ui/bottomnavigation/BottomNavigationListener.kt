package br.com.qualanix.qualanix.ui.bottomnavigation

import br.com.qualanix.tabs.NavigationTab

/**
 * Told by BottomNavigationView when the user taps a tab.
 */
interface BottomNavigationListener {
    fun onTabSelected(tab: NavigationTab)
}
