/*
 * Base activity that sets an optional layout at creation and then, each time a content view is
 * set, looks up the optional toolbar and the loading view. It makes that toolbar the action bar,
 * with a navigation click that finishes the screen. Subclasses give a screen-name string resource,
 * which is sent to analytics on each resume unless it is 0. The other methods style the toolbar
 * and show loading, dialogs, toasts and errors, several under alternate names that forward to one
 * implementation.
 */
package br.com.qualanix.qualanix.core.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.core.DialogUtils
import br.com.qualanix.qualanix.core.component.LoadingView
import br.com.qualanix.qualanix.core.extensions.addPositiveButton
import br.com.qualanix.qualanix.core.extensions.setStyledTitle
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.showDialog
import br.com.qualanix.qualanix.core.util.android.Dimens
import app.tracking.AnalyticsLogger
import org.koin.android.ext.android.inject
import resources.R

/**
 * When layoutRes is given, it is set in onCreate; toolbar is a view id that is looked up after
 * each setContentView.
 */
abstract class AbstractActivity(
    @LayoutRes val layoutRes: Int? = null,
    @IdRes private val toolbar: Int? = null
) : AppCompatActivity() {

    /**
     * Null until a content view is set, and still null if the layout has no view with the matching
     * id.
     */
    private var toolbarView: Toolbar? = null

    private var loadingView: LoadingView? = null

    /**
     * Koin resolves the logger on first use, not at construction.
     */
    protected val analytics: AnalyticsLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing layoutRes goes through the overridden setContentView(Int), so initViews runs; a
        // subclass that passes null must call setContentView itself for the toolbar and loading
        // view to be found.
        layoutRes?.let(::setContentView)
    }

    override fun onResume() {
        super.onResume()

        // A subclass that returns 0 opts out of screen tracking; any other value must be a valid
        // string resource, or getString throws.
        if (getScreenNameRes() != 0) {
            analytics.trackScreenView(getString(getScreenNameRes()), this.javaClass.simpleName, null)
        }
    }

    @StringRes protected abstract fun getScreenNameRes(): Int

    /**
     * All three setContentView overloads call initViews, so the toolbar and loading view are
     * looked up again after each new content view.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        initViews()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        initViews()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initViews()
    }

    private fun initViews() {
        setupToolbar()
        loadingView = findViewById(R.id.loading_view)
    }

    private fun setupToolbar() {
        // Without a toolbar id, toolbarView is null and the next two steps do nothing.
        toolbarView = toolbar?.let(::findViewById)
        toolbarView?.let(::setSupportActionBar)
        toolbarView?.setNavigationOnClickListener { finish() }
    }

    private fun setNavigationIconRes(@DrawableRes iconRes: Int) {
        toolbarView?.setNavigationIcon(iconRes)
    }

    protected fun setToolbarBackground(@DrawableRes drawableRes: Int) {
        toolbarView?.background = getDrawable(drawableRes)
    }

    protected fun setToolbarElevation(valueDp: Float) {
        // Converts dp to pixels first, since View.elevation is in pixels.
        toolbarView?.elevation = Dimens.dpToPx(this, valueDp)
    }

    /**
     * Sets the icon before tinting, because tinting acts on the current navigation icon; in the
     * other order the old icon would be tinted and then replaced.
     */
    protected fun setToolbarIcons(@DrawableRes iconRes: Int, @ColorRes colorRes: Int) {
        setNavigationIconRes(iconRes)
        tintNavigationIcon(colorRes)
    }

    protected fun tintNavigationIcon(@ColorRes colorRes: Int) {
        toolbarView?.navigationIcon?.let {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // drawables that share the same constant state.
            val drawable = it.mutate()
            val color = ContextCompat.getColor(this, colorRes)
            DrawableCompat.setTint(drawable, color)
            toolbarView?.navigationIcon = drawable
        }
    }

    protected fun setTitleRes(@StringRes titleRes: Int) {
        setTitle(getString(titleRes))
    }

    protected fun setTitle(title: String) {
        // Only the toolbar's title changes; without a toolbar this does nothing.
        toolbarView?.title = title
    }

    protected fun setToolbarTitle(title: String) = setTitle(title)

    /**
     * Generic error dialog whose OK button finishes the activity, unlike showError, which leaves
     * it open.
     */
    protected fun showDialog() {
        showDialog {
            setStyledTitle("")
            setMessage(resources.getString(R.string.lbl_error_message))
            addPositiveButton(getString(R.string.lbl_button_ok)) { finish() }
        }
    }

    protected fun showToast(message: String) {
        DialogUtils.showToast(this, message)
    }

    protected open fun showLoading(show: Boolean) {
        // Does nothing when the layout has no loading_view; it is open so subclasses can show
        // loading another way.
        loadingView?.setVisible(show)
    }

    // The loading and error calls of the subscription screens, in the names they use.
    protected fun setLoading(show: Boolean) = showLoading(show)

    protected fun loading(show: Boolean) = showLoading(show)

    protected fun setLoadingState(show: Boolean) = showLoading(show)

    /**
     * An information dialog with the message and an OK button; the screen stays open.
     */
    protected fun showError(message: String) {
        DialogUtils.showAlertDialog(this, null, message)
    }

    /**
     * The no-argument error forms below all end in showError(message) with the generic error text.
     */
    protected fun showError() = showError(getString(R.string.lbl_error_message))

    protected fun showDefaultError() = showError()

    protected fun showErrorMessage(message: String) = showError(message)

    protected fun onFailure() = showError()
}
