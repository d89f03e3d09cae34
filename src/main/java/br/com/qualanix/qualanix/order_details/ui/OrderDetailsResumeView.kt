/*
 * Resume row with a label and a value text, where the value can carry styling. bindResume turns
 * the item's raw style entries into a StyleMessageModel and applies at most the first style to the
 * message.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import br.com.qualanix.base.domain.model.StylesTypeModel
import app.ui.binding.TwoTextViewBinding
import app.orderdetails.OrderDetailsResumeItem
import app.styles.StyleMessageModel
import app.styles.StyleModel
import app.styles.applyStyle

class OrderDetailsResumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: TwoTextViewBinding =
        TwoTextViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Maps each style entry to a StyleModel whose type is the upper-cased name looked up with enum
     * `valueOf`, which throws IllegalArgumentException when no constant matches. A null styles
     * list becomes an empty list.
     */
    private fun OrderDetailsResumeItem.buildResumeModel(): StyleMessageModel {
        return StyleMessageModel(
            message = this.message,
            styles = styles?.map { styleType ->
                StyleModel(
                    type = StylesTypeModel.valueOf(styleType.type.uppercase()),
                    start = styleType.start,
                    end = styleType.end,
                    color = styleType.value
                )
            } ?: emptyList()
        )
    }

    fun bindResume(item: OrderDetailsResumeItem) {
        binding.firstText.text = item.label
        val styleMessage = item.buildResumeModel()

        // Only the first style is applied; with no styles the plain message is shown.
        binding.secondText.text = styleMessage.styles.firstOrNull()?.let {
            it.applyStyle(styleMessage.message)
        } ?: styleMessage.message
    }
}
