/*
 * Implements the bottom nav FragmentFactory by mapping each menu item id to a fragment built by
 * the FragmentNavigator that the injected IntentNavigator exposes.
 */
package br.com.qualanix.qualanix.main

import androidx.fragment.app.Fragment
import app.routing.FragmentNavigator
import app.routing.IntentNavigator
import br.com.qualanix.navigation.bottom_nav.FragmentFactory
import br.com.qualanix.qualanix.R

class BottomNavFragmentFactory(
    screenRouter: IntentNavigator
) : FragmentFactory {

    private val fragmentNavigator: FragmentNavigator = screenRouter.fragmentNavigator

    /**
     * Each call builds a new fragment. Any id not listed falls back to the home fragment, so an
     * unknown id still yields a tab instead of failing.
     */
    override fun createFragment(itemId: Int): Fragment =
        when (itemId) {
            R.id.nav_home -> fragmentNavigator.homeFlutterFragment()
            R.id.nav_repet -> fragmentNavigator.repetHubFragment()
            R.id.nav_discount_club -> fragmentNavigator.discountClubFlutterFragment()
            R.id.nav_health -> fragmentNavigator.healthHomeFragment()
            R.id.nav_favorites -> fragmentNavigator.favoritesFragment()
            else -> fragmentNavigator.homeFlutterFragment()
        }
}
