/*
 * Keeps a separate stack of fragments for each bottom-navigation tab inside one container, showing
 * and hiding fragments instead of replacing them. The fragmentsByTab lists give each tab's push
 * order, and the shared backStack gives the order in which fragments were shown across tabs, with
 * its last entry being the visible one. Subclasses must call bindNavigation before anything else,
 * because it sets the lateinit view, fills the tab lists and opens HOME. Tab taps, pushFragment
 * and the back key then move fragments between these two structures and keep the view's highlight
 * and currentTab in step.
 */
package br.com.qualanix.qualanix.ui.bottomnavigation

import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.cart.presentation.CartFragment
import br.com.qualanix.qualanix.core.util.android.MessageDisplayer
import br.com.qualanix.tabs.NavigationTab
import br.com.qualanix.tabs.TabbedFragment
import org.koin.android.ext.android.inject

abstract class BottomNavigationActivity : AppCompatActivity(), BottomNavigationListener {
    private val transactionGuard: MessageDisplayer by inject()
    private lateinit var navigation: BottomNavigationView
    /**
     * One list per tab, in push order; the last entry is that tab's top fragment. A tab that has
     * no list makes selectTab and pushFragment do nothing.
     */
    private val fragmentsByTab = HashMap<NavigationTab, MutableList<TabbedFragment>>()
    /**
     * Every fragment currently added, ordered by when it was last shown; the last entry is the one
     * on screen.
     */
    private val backStack = mutableListOf<TabbedFragment>()
    private var currentTab = NavigationTab.HOME

    /**
     * Supplies the root fragment of a tab whose list is empty.
     */
    protected abstract fun createTabFragment(tab: NavigationTab): TabbedFragment

    private fun showFragment(fragment: TabbedFragment) {
        // Each transaction is retried with the other commit variant if the first one is rejected
        try {
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        } catch (exception: IllegalStateException) {
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss()
        }
    }

    private fun hideCurrentFragment() {
        if (backStack.isNotEmpty()) {
            try {
                supportFragmentManager.beginTransaction().hide(backStack.last()).commit()
            } catch (exception: IllegalStateException) {
                supportFragmentManager.beginTransaction().hide(backStack.last()).commitAllowingStateLoss()
            }
        }
    }

    private fun detachFragment(fragment: TabbedFragment) {
        try {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } catch (e: IllegalStateException) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    private fun attachFragment(fragment: TabbedFragment) {
        try {
            supportFragmentManager.beginTransaction().show(fragment).commit()
            // Showing a hidden fragment does not take it through its lifecycle again, so
            // CartFragment gets onResume called by hand.
            if(fragment is CartFragment) {
                fragment.onResume()
            }
        } catch (e: IllegalStateException) {
            supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Replaces every tab's list with a new empty one, so it also forgets existing stacks when
     * resetTabs calls it.
     */
    private fun initTabLists() {
        for (navigationTab in NavigationTab.values()) {
            fragmentsByTab[navigationTab] = mutableListOf()
        }
    }

    private fun selectTab(tab: NavigationTab) {
        hideCurrentFragment()

        transactionGuard.dismiss()

        // An empty tab gets a fresh root; otherwise its top fragment is moved to the end of
        // backStack so it becomes the visible one.
        fragmentsByTab[tab]?.let {
            if (it.isEmpty()) {
                val newFragment = createTabFragment(tab)
                showFragment(newFragment)
                it.add(newFragment)
                backStack.add(newFragment)
            } else {
                val lastFragment = it.last()
                backStack.remove(lastFragment)
                backStack.add(lastFragment)
                attachFragment(lastFragment)
            }
        }

        navigation.selectTab(tab)
        currentTab = tab
    }

    override fun onTabSelected(tab: NavigationTab) {
        // Tapping the tab already shown removes its whole stack, newest first, so selectTab then
        // creates a fresh root.
        if (currentTab == tab) {
            fragmentsByTab[tab]?.let {
                for (index in it.indices.reversed()) {
                    detachFragment(it[index])
                    backStack.remove(it[index])
                }
                it.clear()
            }
        }
        selectTab(tab)
    }

    /**
     * Must run before any other call here, because the other methods read navigation.
     */
    protected fun bindNavigation(navigation: BottomNavigationView) {
        this.navigation = navigation
        initTabLists()
        navigation.listener = this
        selectTab(NavigationTab.HOME)
    }

    protected fun resetTabs() {
        val transaction = supportFragmentManager.beginTransaction()

        for (fragment in backStack) {
            transaction.remove(fragment)
        }
        transaction.commit()
        backStack.clear()

        initTabLists()
    }

    /**
     * The fragment goes onto its own tab's stack, switching to that tab when it differs from the
     * current one.
     */
    protected fun pushFragment(fragment: TabbedFragment) {
        fragmentsByTab[fragment.tab]?.let {
            transactionGuard.dismiss()

            // A persistent fragment keeps a single instance of its class in the tab
            if (fragment.isTabPersistent) {
                // Fragments are matched by exact class, so an earlier instance of the same class
                // is dropped from the tab before the new one is shown.
                it.find { f -> f::class.java == fragment::class.java }?.let { tabFragment ->
                    detachFragment(tabFragment)
                    it.remove(tabFragment)
                    backStack.remove(tabFragment)
                }
            }
            hideCurrentFragment()

            showFragment(fragment)

            it.add(fragment)
            backStack.add(fragment)

            currentTab = fragment.tab
            navigation.selectTab(fragment.tab)
        }
    }

    override fun onBackPressed() {
        // Entries in the fragment manager's own back stack are popped first, before the tab stacks
        // are touched.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            transactionGuard.dismiss()

            fragmentsByTab[currentTab]?.let {
                if (backStack.size != 1) {
                    val fragmentLastInTab = it.last()
                    detachFragment(fragmentLastInTab)
                    it.remove(fragmentLastInTab)
                    backStack.remove(fragmentLastInTab)

                    // Prefer the latest fragment of the same tab, else the last one shown
                    var nextFragment = backStack.findLast { f -> f.tab == currentTab }
                    nextFragment?.let { next ->
                        backStack.remove(next)
                        backStack.add(next)
                    }
                    nextFragment = nextFragment ?: backStack.last()

                    attachFragment(nextFragment)

                    currentTab = nextFragment.tab
                    navigation.selectTab(currentTab)
                } else {
                    // With a single fragment left, back on HOME closes the activity; on any other
                    // tab it removes that fragment and returns to HOME.
                    if (backStack.last().tab == NavigationTab.HOME) {
                        finish()
                    } else {
                        val fragmentLastInTab = it.last()
                        detachFragment(fragmentLastInTab)
                        it.remove(fragmentLastInTab)
                        backStack.remove(fragmentLastInTab)

                        selectTab(NavigationTab.HOME)
                    }
                }
            }
        }
    }
}
