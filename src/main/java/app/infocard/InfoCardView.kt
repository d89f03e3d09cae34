/*
 * A vertical LinearLayout that shows a summary card. It inflates its binding into itself and takes
 * its background colour from a theme attribute. bind fills the top section from the view object's
 * soltaNor fields and the footer from its receiveAwards fields.
 */
package app.infocard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resource.AttrIds
import app.ui.binding4.SummaryBinding
import br.com.qualanix.designsystem.draws.DrawSource
import soltanor.MgmSoltaNorVO
import resources.resolveAttributeData

class InfoCardView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflates the summary layout directly into this view as its parent, so the layout's views
     * become this card's children.
     */
    private val binding = SummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundColor(resolveAttributeData(context, AttrIds.cardBackgroundColor))
    }

    fun bind(viewObject: MgmSoltaNorVO) {
        val icon = DrawSource.fromKey(viewObject.soltaNor.icon)
        // An unknown icon key leaves the previous image in place rather than clearing it, which
        // matters when a card is bound again.
        if (icon != null) {
            binding.iconView.setImageDrawable(context.getDrawable(icon.imageResId))
        }
        binding.titleView.text = viewObject.soltaNor.title
        binding.valueView.text = viewObject.soltaNor.value
        binding.labelView.text = viewObject.soltaNor.label

        // The same lookup as the top icon: a key that maps to no source keeps whatever drawable
        // the footer already shows.
        val actionIcon = DrawSource.fromKey(viewObject.receiveAwards.icon)
        if (actionIcon != null) {
            binding.actionIcon.setImageDrawable(context.getDrawable(actionIcon.imageResId))
        }
        binding.footerTitleView.text = viewObject.receiveAwards.title
        binding.subtitleView.text = viewObject.receiveAwards.subtitle
    }

}
