/*
 * Adapts a list of tour items to ViewPager pages. Each page is inflated from a slide layout and
 * filled with the item's image, title and description, plus a button when the item has text or a
 * URL for it. A button tap sends the item's URL, or an empty string, to the callback given to the
 * constructor. Each page view is added to the container in instantiateItem and removed in
 * destroyItem. That view is also the key object the pager tracks.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoTourItemsViewModel

class SubscriptionInfoTourAdapter(private var tourItems: List<SubscriptionInfoTourItemsViewModel>, private val buttonName: (String) -> Unit) : PagerAdapter() {

    override fun getCount(): Int {
        return tourItems.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so a plain equality check
        // matches a page to its key.
        return view == item
    }

    // Pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tourItemViewModel = tourItems[position]
        // The layout is not attached here because the view is added to the container further down
        // with addView.
        val view = LayoutInflater.from(container.context).inflate(R.layout.slider_item_tour, container, false)
        val imageView = view.findViewById<QualaNixImageView>(R.id.imageTourCard)
        val titleTextView = view.findViewById<QualaNixFontTextView>(R.id.titleTourCard2)
        val descriptionTextView = view.findViewById<QualaNixFontTextView>(R.id.descriptionTourCard2)
        val button = view.findViewById<AppCompatButton>(R.id.buttonTourCard)

        imageView.loadUrlWithPlaceholderOnly(tourItemViewModel.image, 0)
        titleTextView.text = tourItemViewModel.title
        descriptionTextView.text = tourItemViewModel.content
        container.addView(view)

        // The button is hidden only when both text and URL are empty. If only the URL is set, it
        // stays visible with empty text. INVISIBLE keeps its layout space, so the other page
        // elements do not shift.
        if (StringUtils.isEmptyOrNullString(tourItemViewModel.buttonText) && StringUtils.isEmptyOrNullString(tourItemViewModel.buttonUrl)) {
            button.visibility = View.INVISIBLE
        }
        else {
            button.visibility = View.VISIBLE
            button.text = tourItemViewModel.buttonText
        }

        button?.setOnClickListener {
            // A null URL reaches the callback as an empty string.
            buttonName(tourItemViewModel.buttonUrl.orEmpty())
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) container.removeView(view)
    }
}
