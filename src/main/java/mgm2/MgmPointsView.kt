/*
 * Shows one points row: it inflates a divider-text layout into itself and applies theme-resolved
 * vertical padding and background once in init. After that, bindViewObject copies the three
 * strings of a MgmPointsVO into its text views.
 */
package mgm2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding4.DividerTextBinding
import app.resource.AttrIds
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize

class MgmPointsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = DividerTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = context.resolveAttributeDimensionPixelSize(AttrIds.verticalPadding)
        setPadding(0, padding, 0, padding)
        setBackgroundColor(context.resolveAttributeData(AttrIds.backgroundColor))
    }

    /**
     * The names don't line up: title goes to footerTitle and displayValue goes to titleView.
     */
    fun bindViewObject(viewObject: MgmPointsVO) {
        binding.footerTitle.text = viewObject.title
        binding.bodyText.text = viewObject.subtitle
        binding.titleView.text = viewObject.displayValue
    }
}
