/*
 * Shows how far a purchase is from free shipping: either a progress bar animated toward the amount
 * already reached plus a highlighted remaining-value message, or a separate container once nothing
 * remains. Callers drive it only through updateFreeShipping, which picks the branch and hands the
 * bar values to animateProgress, whose animator pushes each frame through updateProgress.
 */
package br.com.qualanix.qualanix.core.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.core.extensions.getStringFromRes
import app.databinding.ProgressBarBinding
import resourceids.ColorIds
import resourceids.DeepLinkStrings
import resourceids.LayoutIds

class FreeShippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBarBinding

    init {
        orientation = VERTICAL
        inflate(context, LayoutIds.freeShipping, this)
        binding = ProgressBarBinding.bind(this)
    }

    private fun animateProgress(
        maxValue: Int,
        progressValue: Int
    ) {
        binding.progressBar.max = maxValue
        // Restarting from zero makes the bar fill from empty on every update; it stays at zero
        // during the 200 ms start delay.
        binding.progressBar.progress = 0

        val animator = ValueAnimator.ofInt(0, progressValue)
        animator.duration = 400
        animator.startDelay = 200
        animator.addUpdateListener { animation ->
            updateProgress(animation)
        }
        animator.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        binding.progressBar.progress = animation.animatedValue as Int
    }

    fun updateFreeShipping(
        minPurchaseValue: Float,
        displayMinValue: String,
        remainingValueToMin: Float,
        displayRemaining: String
    ) {
        // Zero or negative remaining counts as reached. Example: minimum 150.0 and remaining 40.0
        // give max 150 and progress animated to 110; toInt truncates, so 99.9 becomes 99.
        if (remainingValueToMin > 0) {
            binding.freeShippingContainer.visibility = GONE
            binding.freeShippingRemainingContainer.visibility = VISIBLE
            binding.freeShippingRemainingText.visibility = VISIBLE
            animateProgress(
                minPurchaseValue.toInt(),
                (minPurchaseValue - remainingValueToMin).toInt()
            )
            binding.subtitleText.text = displayMinValue
            val freeShippingLabel = getStringFromRes(this, DeepLinkStrings.freeShippingLabel)
            val remainingValue = context.getString(
                DeepLinkStrings.remainingFormat,
                displayRemaining
            )
            val fullText = String.format("%s %s", remainingValue, freeShippingLabel)
            val spannable = SpannableString(fullText)

            // Colors and bolds the label that follows the remaining value
            val currentCartColor = ContextCompat.getColor(context, ColorIds.highlight)
            // The span starts at the remaining text's length, which is the separating space, so
            // the space and the label are styled and the formatted value is not.
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(currentCartColor),
                remainingValue.length,
                spannable.length,
                0
            )

            spannable.setSpan(
                android.text.style.StyleSpan(Typeface.BOLD),
                remainingValue.length,
                spannable.length,
                0
            )

            binding.freeShippingRemainingText.text = spannable
        } else {
            // This branch leaves the bar and the subtitle untouched.
            binding.freeShippingRemainingContainer.visibility = GONE
            binding.freeShippingRemainingText.visibility = GONE
            binding.freeShippingContainer.visibility = VISIBLE
        }
    }
}
