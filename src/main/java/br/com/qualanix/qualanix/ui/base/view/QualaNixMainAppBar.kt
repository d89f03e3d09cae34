/*
 * A Material app bar that inflates a toolbar into itself and is set up by chaining with* calls,
 * each of which changes the toolbar at once and returns the same bar, so build() only ends the
 * chain. Navigation calls set the icon and a click listener. Later calls replace the icon and
 * listener set by earlier ones. Menu calls inflate a menu resource and send every item click
 * through handleMenuItemClick. That handler always handles the search item itself and forwards
 * other items to the caller's listener.
 */
package br.com.qualanix.qualanix.ui.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.flutter.search.SearchFlutterActivity
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.ToolbarBinding
import resources.DrawableRes

class QualaNixMainAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
    /**
     * The binding is attached to this bar during construction, so every with* call can reach the
     * toolbar right away.
     */
    private val binding = ToolbarBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * The listener is set only when the context is an Activity. In a wrapped context the icon
     * still changes, but any earlier navigation listener stays in place.
     */
    fun withBackNavigation() = apply {
        binding.toolbar.setNavigationIcon(DrawableRes.backArrow)
        (context as? Activity)?.also { activity ->
            binding.toolbar.setNavigationOnClickListener { finishOnNavClick(activity, it) }
        }
    }

    /**
     * This does not need an Activity context. It replaces any listener set by withBackNavigation
     * or withUpNavigation.
     */
    fun withNavigationAction(action: () -> Unit) = apply {
        binding.toolbar.setNavigationIcon(DrawableRes.backArrow)
        binding.toolbar.setNavigationOnClickListener { invokeOnNavClick(action, it) }
    }

    /**
     * This matches withBackNavigation except for the icon. A tap also calls onBackPressed, so up
     * and back act the same here.
     */
    fun withUpNavigation() = apply {
        binding.toolbar.setNavigationIcon(DrawableRes.upArrow)
        (context as? Activity)?.also { activity ->
            binding.toolbar.setNavigationOnClickListener { finishOnBackClick(activity, it) }
        }
    }

    fun withMenu(menuResId: Int, listener: MenuItem.OnMenuItemClickListener?) = apply {
        // The menu is cleared before inflating, so calling this twice shows only the second menu
        // instead of both menus' items.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(menuResId)
        binding.toolbar.setOnMenuItemClickListener { handleMenuItemClick(listener, it) }
    }

    /**
     * With a null listener, only the search item reacts to taps.
     */
    fun withDefaultMenu() =
        withMenu(AppResources.IntegerIds.defaultMenu, null)

    fun withBackgroundColor(@ColorRes color: Int) = apply {
        // color is a resource id resolved through ContextCompat. A raw ARGB value would be looked
        // up as an id.
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun withLogo(logo: Int) = apply {
        binding.toolbar.setLogo(logo)
    }

    fun withDefaultLogo() = apply {
        binding.toolbar.setLogo(DrawableRes.defaultLogo)
    }

    /**
     * A tab's main app bar: the logo and the default menu.
     */
    fun withDefaultActions() = withDefaultLogo().withDefaultMenu()

    /**
     * Whichever title call runs last decides the shown title.
     */
    fun withTitleRes(@StringRes resId: Int): QualaNixMainAppBar = apply {
        binding.toolbar.setTitle(resId)
    }

    fun withTitle(title: String) = apply {
        binding.toolbar.setTitle(title)
    }

    /**
     * Despite its set prefix, it returns the bar, so it can be chained with the with* calls.
     */
    fun setNavigationDescription(@StringRes resId: Int) = apply {
        binding.toolbar.setNavigationContentDescription(resId)
    }

    /**
     * This is the toolbar's live menu, reflecting the last withMenu inflation.
     */
    val menu: Menu get() = binding.toolbar.menu

    /**
     * The plain screen app bar: its toolbar goes back.
     */
    fun setup() = withBackNavigation()

    /**
     * Ends a with* chain; each with* call has already applied its setting.
     */
    fun build() = this

    /**
     * This only makes the bar visible; nothing in this class hides it.
     */
    fun show() = apply {
        visibility = View.VISIBLE
    }

    private fun finishOnNavClick(activity: Activity?, @Suppress("UNUSED_PARAMETER") view: View) {
        // This goes through the host's onBackPressed, so any override there runs. A plain Activity
        // finishes.
        activity?.onBackPressed()
    }

    private fun invokeOnNavClick(action: () -> Unit, @Suppress("UNUSED_PARAMETER") view: View) {
        action.invoke()
    }

    private fun finishOnBackClick(activity: Activity?, @Suppress("UNUSED_PARAMETER") view: View) {
        activity?.onBackPressed()
    }

    // The search item always opens the search screen; other items go to the listener.
    private fun handleMenuItemClick(
        listener: MenuItem.OnMenuItemClickListener?,
        item: MenuItem
    ) = true.also {
        // The listener's boolean result is ignored, so the toolbar treats each click as consumed.
        if (item.itemId == AppResources.IdIds.searchAction) {
            context.startActivity(SearchFlutterActivity.createIntent(context))
        } else {
            listener?.onMenuItemClick(item)
        }
    }
}
