/*
 * Base fragment that inflates the subclass's layout and then, in onViewCreated, finds the shared
 * loading, error and toolbar views by fixed ids. It makes the toolbar the host activity's action
 * bar and then hands off to setupViews. Those view references are cleared in onDestroyView so they
 * do not outlive the view. Screen views go to analytics on each resume and from onScreenChange,
 * named from the title resource, an optional title suffix and an optional menu label.
 */
package br.com.qualanix.qualanix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.qualanix.qualanix.core.component.ErrorSimpleView
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.setVisible
import app.tracking.AnalyticsLogger
import org.koin.android.ext.android.inject
import resources.R

/**
 * Implements showError and setLoading by toggling the shared error and loading views.
 */
abstract class AbstractFragment : Fragment(), LoadingScreen {

    @LayoutRes protected abstract fun getLayoutResId(): Int

    @StringRes protected abstract fun getTitleResId(): Int

    @StringRes protected abstract fun getToolbarMenuResId(): Int

    private var loadingView: LoadingView? = null

    private var errorView: ErrorSimpleView? = null

    private var toolbar: Toolbar? = null

    /**
     * Optional detail added after " | " in the tracked screen name.
     */
    protected var title: String? = null

    private val analytics: AnalyticsLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment outlives its view, so it holds no references to a destroyed
        // view hierarchy.
        loadingView = null
        errorView = null
        toolbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.loading_view)
        errorView = view.findViewById(R.id.error_view)
        toolbar = view.findViewById(R.id.toolbar)
        // Toolbar setup comes before setupViews so subclasses can adjust the action bar there.
        setupToolbar()
        setupViews()
    }

    /**
     * Binds the subclass's views once the layout is inflated and the toolbar is set.
     */
    protected open fun setupViews() {
    }

    /**
     * Called when the screen shows again without being resumed, e.g. a tab shown again; it
     * tracks the screen as onResume does.
     */
    protected open fun onScreenChange() {
        trackScreen()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    protected fun trackScreen() {
        // A title resource of 0 skips tracking. For example, a title resource "Orders" with title
        // "Open" is tracked as "Orders | Open", and a nonzero menu resource adds the pair ("menu",
        // its text).
        if (getTitleResId() != 0) {
            if (title != null) {
                analytics.trackScreenView("${getString(getTitleResId())} | " +
                    title, this.javaClass.simpleName, if (getToolbarMenuResId() != 0) android.util.Pair("menu", getString(getToolbarMenuResId())) else null)
            } else {
                analytics.trackScreenView(getString(getTitleResId()), this.javaClass.simpleName, if (getToolbarMenuResId() != 0) android.util.Pair("menu", getString(getToolbarMenuResId())) else null)
            }
        }
    }

    override fun showError() {
        // Only shows the error view; nothing in this class hides it again.
        errorView?.setVisible(true)
    }

    override fun setLoading(showLoading: Boolean) {
        loadingView?.setVisible(showLoading)
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(this.toolbar)
        // Navigation goes through the activity's back handling rather than finishing it directly.
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setNavigationIconRes(@DrawableRes iconRes: Int) {
        toolbar?.setNavigationIcon(iconRes)
    }
}
