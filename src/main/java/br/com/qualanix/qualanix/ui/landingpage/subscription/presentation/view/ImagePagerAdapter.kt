/*
 * Feeds a ViewPager one page per URL string: each page is inflated from a layout, its image view
 * loads that URL, and the inflated view itself is returned as the page key, which isViewFromObject
 * matches by equality and destroyItem later removes from the container.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.component.QualaNixImageView

class ImagePagerAdapter(val items: List<String>) : PagerAdapter() {

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun getCount(): Int  = items.size

    /**
     * POSITION_NONE reports every page as gone, so after notifyDataSetChanged the pager destroys
     * and rebuilds all pages rather than keeping any.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = items[position]
        val view = LayoutInflater.from(container.context).inflate(AppResources.StringIds.itemTutorialImage, container, false)
        val imageView = view.findViewById<QualaNixImageView>(AppResources.IdIds.tutorialImage)

        imageView?.loadUrlWithPlaceholderOnly(url, 0)

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) {
            container.removeView(view)
        }
    }
}
