/*
 * A ConstraintLayout that shows an IndicateVO as a title, a subtitle and one CollectionItemView
 * per item. Its background colour comes from a theme attribute.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.AttrIds
import app.ui.binding4.IconTextTitleBinding
import model.indicate.IndicateVO
import resources.resolveAttributeData

class CollectionView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding: IconTextTitleBinding =
        IconTextTitleBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(
            context.resolveAttributeData(AttrIds.backgroundColor)
        )
    }

    fun bind(viewObject: IndicateVO) {
        // Clearing first keeps repeated bind calls from stacking rows from earlier objects. An
        // empty items list leaves the container empty.
        binding.contentContainer.removeAllViews()
        binding.headerTitle.text = viewObject.title
        binding.bodyText.text = viewObject.subtitle
        viewObject.items.forEach {
            // Each row is built with this view's context, so it takes the same theme.
            val item = CollectionItemView(context)
            item.bind(it)
            binding.contentContainer.addView(item)
        }
    }
}
