/*
 * Base activity that keeps a separate fragment back stack for each bottom navigation tab. A
 * subclass calls setup, which builds one BottomNavStack per menu item, shows the first item's
 * fragment and registers the select and reselect listeners. After that, a tab switch saves the
 * back stack of the tab being left and then restores or starts the target's. TabStackManager
 * counts the fragments in each tab so that back presses can return to the first tab once a
 * secondary tab is empty.
 */
package br.com.qualanix.navigation.bottom_nav

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.navigation3.DefaultAnimations
import app.navigation3.FragmentAnimations
import app.navigation3.addFragment
import app.navigation3.replaceFragment
import resources.R

open class BottomNavActivity : AppCompatActivity() {

    private lateinit var bottomNavView: BottomNavigationView
    private var stacks: List<BottomNavStack> = emptyList()
    /**
     * This is lazy, so it is built from stacks only on first use. setup must have filled stacks by
     * then, because TabStackManager takes the first stack as current.
     */
    private val stackManager by lazy { createStackManager(this) }
    /**
     * Does nothing until a subclass assigns a listener; onSelected calls it with the title of each
     * selected item.
     */
    protected var titleListener: ((String) -> Unit) = ::ignoreTitle

    /**
     * Adds a child fragment to the BottomNavActivity.
     *
     * @param [fragment] - The fragment to be added.
     * @param [animations] - The animations to use while adding the fragment. Default is DefaultAnimations.
     *
     * @see app.navigation3.addFragment
     */
    fun bottomNavAdd(fragment: Fragment, animations: FragmentAnimations = DefaultAnimations) {
        // Counting before adding keeps TabStackManager in step with the fragments that back
        // presses will later pop.
        stackManager.push()
        addFragment(fragment, stackManager.getCurrent().name, animations)
    }

    /**
     * Replaces the current fragment with a child fragment.
     *
     * @param [fragment] - The fragment to be added.
     * @param [animations] - The animations to use while adding the fragment. Default is DefaultAnimations.
     *
     * @see app.navigation3.replaceFragment
     */
    fun bottomNavReplace(fragment: Fragment, animations: FragmentAnimations = DefaultAnimations) {
        stackManager.push()
        replaceFragment(fragment, stackManager.getCurrent().name, animations)
    }

    private fun createStackManager(activity: BottomNavActivity) =
        TabStackManager(activity.stacks)

    private fun ignoreTitle(title: String) {}

    private fun handleBackNavigation() {
        // Runs after super.onBackPressed has popped a fragment. When a secondary tab's count
        // reaches zero, selecting the first item goes through onSelected just like a tap.
        stackManager.pop { selectFirstItem() }
    }

    private fun selectFirstItem() {
        bottomNavView.selectedItemId = bottomNavView.menu.firstItemId()
    }

    private fun popToStackTag(tag: String) {
        supportFragmentManager.restoreBackStack(tag)
    }

    private fun popToCurrentStack() {
        supportFragmentManager.saveBackStack(stackManager.getCurrent().name)
    }

    private fun setupReselectListener(fragmentFactory: FragmentFactory) {
        bottomNavView.setOnItemReselectedListener { item -> onReselected(fragmentFactory, item) }
    }

    private fun onReselected(fragmentFactory: FragmentFactory, item: MenuItem) {
        val stack = findStackById(item.itemId)

        stackManager.resetStack(stack)
        // Pops every entry down to and including the one named after the tab, so the tab restarts
        // from a fresh root fragment.
        supportFragmentManager.popBackStack(stack.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        if (stack.isMainStack) {
            showMenuFragment(bottomNavView.menu, fragmentFactory)
        } else {
            bottomNavReplace(fragmentFactory.createFragment(item.itemId))
        }
    }

    private fun setupSelectListener(
        fragmentFactory: FragmentFactory,
        itemSelectionListener: (Int) -> Unit
    ) {
        bottomNavView.setOnItemSelectedListener { item ->
            onSelected(fragmentFactory, itemSelectionListener, item)
        }
    }

    private fun onSelected(
        fragmentFactory: FragmentFactory,
        itemSelectionListener: (Int) -> Unit,
        item: MenuItem
    ): Boolean {
        titleListener(item.title.toString())

        // Saves the back stack of the tab being left under its name, before current changes, so
        // that restoring it later brings the same fragments back.
        popToCurrentStack()

        val stack = findStackById(item.itemId)
        stackManager.selectById(item.itemId)

        // The main tab and any tab that still has counted fragments are restored by name. A tab
        // that has not been used yet gets a new fragment from the factory instead.
        if (stack.isMainStack || stackManager.isActive(stack)) {
            popToStackTag(stack.name)
        } else {
            bottomNavReplace(fragmentFactory.createFragment(item.itemId))
        }

        itemSelectionListener(item.itemId)
        // Returning true lets the view mark the item as selected.
        return true
    }

    private fun showMenuFragment(menu: Menu, fragmentFactory: FragmentFactory) {
        val fragment = fragmentFactory.createFragment(menu.firstItemId())

        // This runs without addToBackStack, so the root fragment gets no back stack entry and back
        // presses do not pop it.
        supportFragmentManager.beginTransaction().run {
            setReorderingAllowed(true)
            replace(R.id.activity_main_content, fragment)
            commit()
        }
    }

    /**
     * Throws if no stack matches the item id, so the ids must come from the menu passed to setup.
     */
    private fun findStackById(itemId: Int) =
        stacks.find { stack -> stack.menuItemId == itemId }!!

    protected fun setup(
        bottomNavView: BottomNavigationView,
        fragmentFactory: FragmentFactory,
        itemSelectionListener: (Int) -> Unit = {}
    ) {
        this.bottomNavView = bottomNavView
        stacks = bottomNavView.menu.menuToStacks()

        showMenuFragment(bottomNavView.menu, fragmentFactory)
        setupSelectListener(fragmentFactory, itemSelectionListener)
        setupReselectListener(fragmentFactory)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handleBackNavigation()
    }
}
