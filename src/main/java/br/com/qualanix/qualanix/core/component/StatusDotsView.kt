/*
 * A centered row of icons and connecting segments that can be painted with one base color and then
 * recolored one element at a time by an animation. resetColors paints the eight elements with
 * ColorIds.f. startColorAnimation fades each element from ColorIds.f to ColorIds.n in a fixed
 * order, one after another. An element keeps its current color until its turn comes, so calling
 * resetColors first makes the elements not yet reached show the base color. After the animation
 * ends, every element stays at the end color until reset. Two methods hide or show the dot
 * container and the center icon.
 */
package br.com.qualanix.qualanix.core.component

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ConstraintContentBinding
import res.ColorIds

class StatusDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ConstraintContentBinding

    init {
        // Centers the inflated content inside this LinearLayout.
        gravity = Gravity.CENTER

        val inflater = LayoutInflater.from(context)
        binding = ConstraintContentBinding.inflate(inflater, this)
    }

    /**
     * Icons are tinted with a color filter, while the spacers and the divider get a background
     * color.
     */
    fun resetColors() {
        binding.iconRight.setColorFilter(ContextCompat.getColor(context, ColorIds.f))
        binding.ivCenter.setColorFilter(ContextCompat.getColor(context, ColorIds.f))
        binding.iconCenter.setColorFilter(ContextCompat.getColor(context, ColorIds.f))

        binding.spacerTwo.setBackgroundColor(ContextCompat.getColor(context, ColorIds.f))
        binding.spacerOne.setBackgroundColor(ContextCompat.getColor(context, ColorIds.f))

        binding.dividerTop.setBackgroundColor(ContextCompat.getColor(context, ColorIds.f))
        binding.spacerThree.setBackgroundColor(ContextCompat.getColor(context, ColorIds.f))
        binding.spacerFour.setBackgroundColor(ContextCompat.getColor(context, ColorIds.f))
    }

    /**
     * The order is iconRight, spacerTwo, ivCenter, spacerOne, iconCenter, dividerTop, spacerThree,
     * spacerFour. The durations add up to 1000+500+500+500+500+1000+500+500 = 5000 ms. For
     * example, ivCenter changes from 1500 to 2000 ms and dividerTop from 3000 to 4000 ms.
     */
    fun startColorAnimation() {
        val colorStart = ContextCompat.getColor(context, ColorIds.f)
        val colorEnd = ContextCompat.getColor(context, ColorIds.n)

        // ofArgb interpolates each ARGB channel separately, so in-between frames blend the two
        // colors instead of jumping.
        val colorAnimator1 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator2 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator3 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator4 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator5 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator6 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator7 = ValueAnimator.ofArgb(colorStart, colorEnd)
        var colorAnimator8 = ValueAnimator.ofArgb(colorStart, colorEnd)

        colorAnimator1.duration = 1000L
        // as? Int yields null for a non-Int value, and that frame is then skipped.
        colorAnimator1.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.iconRight.setColorFilter(it) }
        }

        colorAnimator2.duration = 500L
        colorAnimator2.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.spacerTwo.setBackgroundColor(it) }
        }


        colorAnimator3.duration = 500L
        colorAnimator3.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let {
                binding.ivCenter.setColorFilter(it)
            }
        }

        colorAnimator4.duration = 500L
        colorAnimator4.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.spacerOne.setBackgroundColor(it) }
        }

        colorAnimator5.duration = 500L
        colorAnimator5.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.iconCenter.setColorFilter(it) }
        }

        colorAnimator6.duration = 1000L
        colorAnimator6.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.dividerTop.setBackgroundColor(it) }
        }

        colorAnimator7.duration = 500L
        colorAnimator7.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.spacerThree.setBackgroundColor(it) }
        }

        colorAnimator8.duration = 500L
        colorAnimator8.addUpdateListener { animator ->
            val color = (animator.animatedValue as? Int)
            color?.let { binding.spacerFour.setBackgroundColor(it) }
        }

        // playSequentially starts each animator only when the previous one ends, so only one
        // element changes color at a time.
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            colorAnimator1,
            colorAnimator2,
            colorAnimator3,
            colorAnimator4,
            colorAnimator5,
            colorAnimator6,
            colorAnimator7,
            colorAnimator8
        )
        animatorSet.start()
    }

    fun setClDotVisible(visible : Boolean ){
        // GONE also removes the view from layout, so neighboring views shift into its space.
        binding.clDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCenterIconVisible(visible : Boolean ){
        binding.ivCenter.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
