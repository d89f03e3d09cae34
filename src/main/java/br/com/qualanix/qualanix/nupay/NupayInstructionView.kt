/*
 * Shows one checkout payment instruction as a horizontal, vertically centred row. Its title is the
 * instruction message. Beside it goes either an icon built from the instruction's icon key or,
 * when that key is null or blank, the instruction id as a subtitle.
 */
package br.com.qualanix.qualanix.nupay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import br.com.qualanix.designsystem.icons.IconSource
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import app.ui.binding.IconTitleSubtitleBinding
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPaymentTextTemplateResponse
import app.resource.AttrIds
import resources.resolveAttributeDimensionPixelSize

class NupayInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = IconTitleSubtitleBinding.inflateInto(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Only the top padding changes, taken from a theme attribute; the left, right and bottom
        // padding keep their current values.
        setPadding(
            paddingLeft,
            context.resolveAttributeDimensionPixelSize(AttrIds.topPadding),
            paddingRight,
            paddingBottom
        )
    }

    fun bindInstruction(item: CheckoutPaymentTextTemplateResponse.Instruction) {
        when {
            // The `!!` below relies on this branch running only when the icon passed the
            // null-or-blank check.
            item.icon.isNotNullOrBlank() -> {
                binding.iconContainer.visibility = View.VISIBLE
                binding.icon.source = IconSource.fromKey(item.icon!!)
            }
            else -> {
                // Without an icon key, the subtitle slot shows the instruction id instead.
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = item.id
            }
        }

        binding.titleText.text = item.message
    }
}
