package br.com.qualanix.tabs

import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.user.UserManager
import org.koin.android.ext.android.inject

/**
 * A fragment that exists in a specific tab.
 */
abstract class TabbedFragment : AbstractFragment() {

    /**
     * Resolved from Koin on first access, not when the fragment is constructed.
     */
    private val userLazy: Lazy<UserManager> = inject()
    private val navigatorLazy: Lazy<BreedNavigator> = inject()

    protected val navigator: BreedNavigator
        get() = navigatorLazy.value

    protected val user: UserManager
        get() = userLazy.value

    /**
     * The navigator under the name the tab screens of another version call it by.
     */
    protected fun getTabNavigator(): BreedNavigator = navigator

    /**
     * The signed-in user under the name the tab screens of another version call it by.
     */
    protected fun getAccountManager(): UserManager = user

    /**
     * The [NavigationTab] that this fragment exists within.
     */
    abstract val tab: NavigationTab

    /**
     * Default is `false`.
     */
    open val isTabPersistent: Boolean
        get() = false

    /**
     * With onResume and onStop, this fires one hook per visibility change; a hidden fragment gets
     * none on resume or stop.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            onTabHidden()
        } else if (isVisible) {
            // onScreenChange runs only when re-shown, never from onResume, and always before
            // onTabShown.
            onScreenChange()
            onTabShown()
        }
    }

    override fun onResume() {
        super.onResume()
        // Not hidden, rather than isVisible: a tab that a link opens with its host resumes before
        // the host's window is attached, when isVisible is still false.
        if (!isHidden) {
            onTabShown()
        }
    }

    public override fun setupViews() {
        // No-op by default
    }

    override fun onStop() {
        super.onStop()
        // Skipped when already hidden, so onTabHidden doesn't fire twice.
        if (isVisible) {
            onTabHidden()
        }
    }

    /**
     * Invoked when the fragment is resumed while visible, or shown again after being hidden.
     */
    protected open fun onTabShown() {
        // Override if applicable
    }

    /**
     * Invoked when the fragment is hidden, or stopped while visible.
     */
    protected open fun onTabHidden() {
        // Override if applicable
    }
}
