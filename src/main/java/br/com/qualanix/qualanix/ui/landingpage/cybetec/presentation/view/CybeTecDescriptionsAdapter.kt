/*
 * Pages a list of description models into a ViewPager. For each position it inflates one layout,
 * fills a title, a text and an image from the model, and attaches the view to the container. The
 * view itself is returned as the page key, which isViewFromObject matches by equality and
 * destroyItem removes. Because getItemPosition always answers POSITION_NONE, every page counts as
 * changed on a data-set change, so the pager rebuilds all of them.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import br.com.qualanix.qualanix.AppResources.IdIds
import br.com.qualanix.qualanix.AppResources.StringIds
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecDescriptionsViewModel

class CybeTecDescriptionsAdapter(
    private var descriptions: List<CybeTecDescriptionsViewModel>,
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = descriptions[position]
        // The view is inflated unattached and added to the container by hand, since the pager
        // expects the adapter to add each page itself.
        val view = LayoutInflater.from(container.context).inflate(StringIds.item_mini_hub_description, container, false)!!
        val title = view.findViewById<QualaNixFontTextView>(IdIds.mini_hub_description_title)
        val description = view.findViewById<QualaNixFontTextView>(IdIds.mini_hub_description_text)
        val image = view.findViewById<QualaNixImageView>(IdIds.mini_hub_description_image)
        // The image is looked up with a safe call, so a layout without that id just skips loading,
        // while the title and text are assumed present.
        image?.loadUrlWithPlaceholderOnly(item.image, 0)
        title.text = item.title
        description.text = item.description
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) container.removeView(view)
    }

    override fun getCount(): Int = descriptions.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
