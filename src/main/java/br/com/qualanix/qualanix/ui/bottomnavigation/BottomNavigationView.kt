/*
 * Builds one tappable tab view per NavigationTab, in enum order, so that the icons, labels and
 * badges lists are indexed by ordinal. Tapping a tab highlights it and then reports it to the
 * listener, while selectTab only changes the highlight. Badge counts come from BadgeRepository
 * LiveData, which is observed only when the view's context is a LifecycleOwner. The selected tab's
 * badge is kept hidden and is brought back when the tab loses the highlight.
 */
package br.com.qualanix.qualanix.ui.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ViewIds.BottomNavigationTab
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.color
import br.com.qualanix.qualanix.core.extensions.setOnClickAction
import br.com.qualanix.tabs.NavigationTab
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BottomNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {
    private val repository: BadgeRepository by inject()
    private val icons = mutableListOf<AppCompatImageView>()
    private val labels = mutableListOf<AppCompatTextView>()
    private val badges = mutableListOf<AppCompatTextView>()
    private val animationDuration = 150L

    var listener: BottomNavigationListener? = null

    /**
     * -1 means no tab highlighted yet, so the first selection has nothing to un-highlight.
     */
    private var selectedIndex = -1

    private val normalColor = context.color(R.color.gray_1)
    private val selectedColor = context.color(R.color.purple_light)

    init {
        orientation = HORIZONTAL
        inflateTabs()
        observeBadges()
    }

    private fun findLifecycleOwner(): LifecycleOwner? {
        return if(context is LifecycleOwner) {
            context as LifecycleOwner
        } else {
            null
        }
    }

    private fun inflateTabs() {
        val layoutInflater = LayoutInflater.from(context)
        for (navigationTab in NavigationTab.values()) {
            val view = layoutInflater.inflate(R.layout.view_bottom_navigation_tab, this, false)

            val originalIcon = AppCompatResources.getDrawable(context, navigationTab.getIcon())
            // Mutating gives each tab its own drawable state, so tinting one icon does not
            // recolour other users of the same resource.
            val icon = originalIcon?.mutate()
            icon?.setTint(normalColor)

            view.findViewById<AppCompatImageView>(BottomNavigationTab.icon).setImageDrawable(icon)
            view.findViewById<QualaNixFontTextView>(BottomNavigationTab.label).setText(navigationTab.getText())
            view.findViewById<QualaNixFontTextView>(BottomNavigationTab.label).setTextColor(normalColor)

            icons.add(view.findViewById(BottomNavigationTab.icon))
            labels.add(view.findViewById<QualaNixFontTextView>(BottomNavigationTab.label))
            badges.add(view.findViewById<QualaNixFontTextView>(BottomNavigationTab.badge))

            view.setOnClickAction {
                notifyTabSelected(navigationTab)
            }
            addView(view)
        }
    }

    private fun observeBadges() {
        findLifecycleOwner()?.let { lifecycleOwner ->
            for (navigationTab in NavigationTab.values()) {
                repository.getBadgeCount(navigationTab)?.observe(lifecycleOwner) {
                    // The count is stored in the tag so animateTab can decide whether to re-show
                    // the badge when this tab stops being selected.
                    badges[navigationTab.ordinal].tag = it
                    badges[navigationTab.ordinal].text = if (it == null || it == 0) "" else "$it"
                    // The badge animates in only for a positive count on an unselected tab; a null
                    // or zero count, or the selected tab, animates it out.
                    animateBadge(badges[navigationTab.ordinal], it != null && it > 0 && navigationTab.ordinal != selectedIndex)
                }
            }
        }
    }

    private fun notifyTabSelected(navigationTab: NavigationTab) {
        selectTab(navigationTab)
        listener?.onTabSelected(navigationTab)
    }

    /**
     * The new index is highlighted before the old one is reset; re-selecting the same index does
     * nothing.
     */
    private fun setSelectedIndex(index: Int) {
        if (index != selectedIndex) {
            animateTab(index, true)
            if (selectedIndex > -1) {
                animateTab(selectedIndex, false)
            }
            selectedIndex = index
        }
    }

    /**
     * Entering grows from half size to full and fades in; leaving shrinks from full to half and
     * fades out, each over animationDuration milliseconds.
     */
    private fun animateBadge(view: View, isEnter: Boolean) {
        val scale = if (isEnter) 1f else 0.5f
        val alpha = if (isEnter) 1f else 0f

        view.scaleX = if (isEnter) 0.5f else 1f
        view.scaleY = if (isEnter) 0.5f else 1f
        view.animate().alpha(alpha).scaleX(scale).scaleY(scale).setDuration(animationDuration).start()
    }

    private fun animateTab(index: Int, isEnter: Boolean) {
        if (isEnter) {
            labels[index].animate().scaleX(1.05f).scaleY(1.05f).setDuration(animationDuration).start()
            labels[index].setTextColor(selectedColor)
            icons[index].animate().scaleX(1.05f).scaleY(1.05f).setDuration(animationDuration).start()
            icons[index].drawable.setTint(selectedColor)
            // The badge fades out while its tab is selected.
            badges[index].animate().alpha(0f).setDuration(animationDuration).start()
        } else {
            labels[index].animate().scaleX(1f).scaleY(1f).setDuration(animationDuration).start()
            labels[index].setTextColor(normalColor)
            icons[index].animate().scaleX(1f).scaleY(1f).setDuration(animationDuration).start()
            icons[index].drawable.setTint(normalColor)
            // Only a badge whose stored count is a positive Int is shown again.
            if (badges[index].tag is Int) {
                val badgeValue = if (badges[index].tag == null) 0 else badges[index].tag as Int

                if (badges[index].tag != null && badgeValue > 0) {
                    animateBadge(badges[index], true)
                }
            }
        }
    }

    fun selectTab(navigationTab: NavigationTab) {
        // indexOf matches the enum ordinal, which is the position used by the icons, labels and
        // badges lists.
        setSelectedIndex(NavigationTab.values().indexOf(navigationTab))
    }
}
