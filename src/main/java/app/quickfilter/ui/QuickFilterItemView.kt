/*
 * A single quick-filter chip that inflates its own layout, then bind shows the category and image
 * and routes root clicks to the callback with the filter's link.
 */
package app.quickfilter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.catalog.CatalogItem
import app.databinding.QuickFilterItemBinding

internal class QuickFilterItemView(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  private val binding: QuickFilterItemBinding

  init {
    val inflater = LayoutInflater.from(context)
    // Passing true attaches the inflated views as children of this LinearLayout.
    binding = QuickFilterItemBinding.inflate(inflater, this, true)
  }

  fun bind(
    quickFilter: CatalogItem.QuickFilter,
    onQuickFilterClick: (String) -> Unit
  ) {
    binding.quickFilterLabel.text = quickFilter.category
    binding.quickFilterImage.loadImage(quickFilter.image)
    // Each bind replaces any earlier listener.
    binding.quickFilterRoot.setOnClickListener { onQuickFilterClick.invoke(quickFilter.link) }
  }
}
