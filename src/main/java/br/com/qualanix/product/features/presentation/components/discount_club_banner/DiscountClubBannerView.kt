/*
 * Vertical banner that inflates an image-and-text grid layout into itself and shows a club
 * discount value in its title.
 */
package br.com.qualanix.product.features.presentation.components.discount_club_banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding3.ImageTextGridBinding

class DiscountClubBannerView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs) {

    val binding: ImageTextGridBinding = ImageTextGridBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
    }

    /**
     * No formatting is applied here, so the caller passes the final display text.
     */
    fun setClubDiscountPercentage(clubDiscountPercentage: String) {
        binding.titleText.text = clubDiscountPercentage
    }
}
