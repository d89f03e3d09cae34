/*
 * Compact text row that inflates its layout attached to itself and shows a reviews string set by
 * the caller.
 */
package br.com.qualanix.product.features.presentation.components.image_info.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding3.LinearTextBinding

internal class ShortProductReviewsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = LinearTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setReviews(reviews: String) {
        // The text is shown as passed, with no formatting.
        binding.text.text = reviews
    }
}
