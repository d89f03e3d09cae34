/*
 * Supplies the fragment to show for a given bottom navigation menu item id.
 */
package br.com.qualanix.navigation.bottom_nav

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createFragment(@IdRes menuItemId: Int): Fragment
}
