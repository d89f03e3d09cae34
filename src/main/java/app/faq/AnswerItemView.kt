/*
 * A compound layout that inflates ProductHeaderBinding into itself, pads it from the theme's
 * itemPadding attribute, and then fills its four text fields from an AnswerVO each time bindAnswer
 * is called.
 */
package app.faq

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.AttrIds
import app.ui.binding3.ProductHeaderBinding
import app.product.questions.AnswerVO
import resources.resolveAttributeDimensionPixelSize

class AnswerItemView : ConstraintLayout {
    private val binding: ProductHeaderBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val inflater = LayoutInflater.from(this.context)
        binding = ProductHeaderBinding.inflate(inflater, this)
        // Left, right and bottom padding all use the itemPadding theme attribute, while top
        // padding is zero.
        binding.root.setPadding(
                context.resolveAttributeDimensionPixelSize(AttrIds.itemPadding),
                0,
                context.resolveAttributeDimensionPixelSize(AttrIds.itemPadding),
                context.resolveAttributeDimensionPixelSize(AttrIds.itemPadding)
        )
    }

    fun bindAnswer(answerVO: AnswerVO) {
        binding.title.text = answerVO.title
        binding.subtitle.text = answerVO.subtitle
        // Caption and description go through toString(), so a nullable value that is null would
        // show as the text "null".
        binding.caption.text = answerVO.caption.toString()
        binding.description.text = answerVO.description.toString()
    }
}
