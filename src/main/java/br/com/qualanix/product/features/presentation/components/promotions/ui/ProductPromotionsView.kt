/*
 * Card that shows a promotions subtitle, choosing between a count message, a single-promotion
 * message or a default text, and forwards clicks on its inflated root to a caller's listener.
 */
package br.com.qualanix.product.features.presentation.components.promotions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.common.StringResources
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import app.ui.binding3.ImageTextBinding

@Suppress("ViewConstructor")
internal class ProductPromotionsView(
    context: Context,
    attrs: AttributeSet?
) : DesignSystemCardBase(context, attrs) {

    private val binding = ImageTextBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setPromotionsCount(countValue: Int) {
        // The plural text appears only when countValue is at least 3. For 3, count is 2, so the
        // text is formatted with 3. For 2, count is 1, and for 0 or negative values count is below
        // 1, so all of these fall to the single-promotion text.
        val count = countValue -1

        if (count > 1) {
            binding.subtitleText.text = context.getString(
                StringResources.promotionsCountText, countValue
            )
        } else {
            binding.subtitleText.text = context.getString(StringResources.singlePromotionText)
        }
    }

    fun setDefaultText() {
        binding.subtitleText.text = resources.getText(
            StringResources.promotionsDefaultText
        )
    }

    /**
     * The listener goes on the binding root, so a tap anywhere on the inflated content triggers
     * it.
     */
    fun setOnActionClickListener(listener: View.OnClickListener) {
        binding.root.setOnClickListener(listener)
    }
}
