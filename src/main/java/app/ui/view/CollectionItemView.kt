/*
 * A ConstraintLayout row that shows an IndicateItem's text through IconTextBinding.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding4.IconTextBinding
import model.indicate.IndicateItem

class CollectionItemView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout into this view, so the view has its children as
     * soon as it is constructed.
     */
    private val binding: IconTextBinding =
        IconTextBinding.inflate(LayoutInflater.from(context), this)

    fun bind(viewObject: IndicateItem) {
        binding.textView.text = viewObject.text
    }
}
