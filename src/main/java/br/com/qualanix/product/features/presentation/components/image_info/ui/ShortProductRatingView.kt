/*
 * Compact rating row that inflates its layout attached to itself and fills a rating bar and a text
 * line from one ProductRating.
 */
package br.com.qualanix.product.features.presentation.components.image_info.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding3.RatingTextBinding
import app.product.viewobject.ProductRating

internal class ShortProductRatingView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: RatingTextBinding = RatingTextBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    fun setRating(rating: ProductRating) {
        // The numeric value goes to the bar and the reviews string goes to the text unchanged.
        binding.ratingBar.setValue(rating.rating)
        binding.textView.text = rating.reviews
    }
}
