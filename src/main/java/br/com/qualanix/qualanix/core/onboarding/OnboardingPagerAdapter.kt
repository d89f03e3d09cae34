/*
 * Builds one ViewPager page per onboarding item. Each page is a fresh OnboardingItemView bound to
 * its item, added to the container on instantiate and removed again on destroy.
 */
package br.com.qualanix.qualanix.core.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * One OnboardingItemView page for each onboarding item.
 */
class OnboardingPagerAdapter(private val items: List<OnboardingItemData>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page view itself as its key, so identity decides the match.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = OnboardingItemView(container.context)
        itemView.bindItem(items[position])
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
