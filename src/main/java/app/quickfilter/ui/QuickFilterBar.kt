/*
 * Horizontally scrolling strip that rebuilds its row of quick-filter chips from a list and passes
 * each chip tap on as that filter's link. Set onQuickFilterClick before calling populate: each
 * chip keeps the callback value it was given at populate time, so changing it afterwards does not
 * affect chips already shown.
 */
package app.quickfilter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import app.catalog.CatalogItem
import app.databinding.QuickFilterBarBinding

class QuickFilterBar(
  context: Context,
  attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

  private val binding: QuickFilterBarBinding
  /**
   * Defaults to a no-op, so taps on chips built before a listener is assigned do nothing.
   */
  var onQuickFilterClick: (link:String) -> Unit={}

  init {
    overScrollMode = OVER_SCROLL_NEVER
    clipToPadding = false
    isHorizontalScrollBarEnabled = false
    val inflater = LayoutInflater.from(context)
    binding = QuickFilterBarBinding.inflate(inflater, this)

  }

  fun populate(quickFilters: List<CatalogItem.QuickFilter>) {
    // Clears old chips so that repeated calls replace the row instead of appending to it; an empty
    // list leaves the bar blank.
    binding.quickFiltersContainer.removeAllViews()
    quickFilters.forEach { quickFilter ->
      binding.quickFiltersContainer.addView(
        QuickFilterItemView(context)
          .apply {
            bind(
              quickFilter = quickFilter,
              onQuickFilterClick = this@QuickFilterBar.onQuickFilterClick
            )
          })
    }
  }
}
