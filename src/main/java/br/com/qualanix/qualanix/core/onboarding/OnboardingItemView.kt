/*
 * A vertical, centered layout that inflates a text-and-image binding into itself. It shows one
 * OnboardingItemData per page.
 */
package br.com.qualanix.qualanix.core.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.TextImageBinding

class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: TextImageBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout as children of this view.
        binding = TextImageBinding.inflate(inflater, this)
    }

    fun bindItem(item: OnboardingItemData){
        binding.apply {
            iconImage.loadImage(item.getImageSource())
            // The item title goes into subtitleText, and its description goes into titleText.
            subtitleText.text = item.getTitleText()
            titleText.text = item.getDescriptionText()
        }
    }
}
