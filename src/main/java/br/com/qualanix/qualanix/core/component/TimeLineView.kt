/*
 * Draws a timeline of three icons (start, center and end) joined by five line segments, and
 * animates them from an inactive color to an active color. startColorAnimation builds one
 * ArgbEvaluator-based ValueAnimator per element and plays them in order. On each update the
 * animator hands its interpolated color to a private helper that tints one icon or fills one line.
 * resetColors puts every element back to the inactive color, and the two visibility setters hide
 * or show the center icon and the dot group.
 */
package br.com.qualanix.qualanix.core.component

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import databinding.TimeLineViewBinding
import resources.R

class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This holds the inflated children. The helpers reach them through the view argument they
     * receive, and every caller passes this as that argument.
     */
    private val binding: TimeLineViewBinding

    init {
        gravity = Gravity.CENTER
        // Passing this as the parent attaches the layout's views to this LinearLayout, so the
        // CENTER gravity set just before applies to them.
        binding = TimeLineViewBinding.inflate(LayoutInflater.from(context), this)
    }


    /**
     * Reads the animator's current value and tints the center icon with it only when it is an Int,
     * which ofArgb animators produce; any other value is ignored. The other seven helpers follow
     * the same pattern for their own element.
     */
    private fun animateCenterIcon(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.ivCenter.setColorFilter(value)
            }
        }
    }

    private fun animateEndIcon(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.ivEnd.setColorFilter(value)
            }
        }
    }

    private fun animateStartIcon(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.ivStart.setColorFilter(value)
            }
        }
    }

    /**
     * Lines take the color as their background, while the icons take it as a color filter.
     */
    private fun animateFirstLine(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.lineFirst.setBackgroundColor(value)
            }
        }
    }
    private fun animateSecondLine(view: TimeLineView, animation: ValueAnimator) {

        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.lineSecond.setBackgroundColor(value)
            }
        }
    }
    private fun animateThirdLine(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.lineThird.setBackgroundColor(value)
            }
        }
    }
    private fun animateFourthLine(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.lineFourth.setBackgroundColor(value)
            }
        }
    }

    private fun animateFifthLine(view: TimeLineView, animation: ValueAnimator) {
        val animateValue = animation.animatedValue
        val valueFinal = if (animateValue is Int) animateValue else null

        valueFinal?.run {
            this.toInt().let { value ->
                view.binding.lineFifth.setBackgroundColor(value)
            }
        }
    }

    /**
     * Sets every icon filter and line background to the inactive color, the same value each
     * animation starts from. During startColorAnimation, elements whose animator has not yet run
     * keep their current color, so calling this first makes the whole timeline begin inactive.
     */
    fun resetColors(){
        binding.ivStart.setColorFilter(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.ivCenter.setColorFilter(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.ivEnd.setColorFilter(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.lineFirst.setBackgroundColor(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.lineSecond.setBackgroundColor(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.lineThird.setBackgroundColor(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.lineFourth.setBackgroundColor(ContextCompat.getColor(context, R.color.timeline_inactive))
        binding.lineFifth.setBackgroundColor(ContextCompat.getColor(context, R.color.timeline_inactive))
    }

    // Colors the icons and lines one after another, from start to end.
    fun startColorAnimation(){
        // Both ends of the color range are resolved once and shared by all eight animators.
        val startColor = ContextCompat.getColor(context, R.color.timeline_inactive)
        val endColor = ContextCompat.getColor(context, R.color.timeline_active)

        // The durations add up to 1000 + 500 + 500 + 500 + 500 + 1000 + 500 + 500 = 5000 ms for
        // the full sequence. The start icon and the third line take twice as long as each of the
        // other steps.
        val colorAnimation1 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 1000
            addUpdateListener { animation ->
                animateStartIcon(this@TimeLineView, animation)
            }
        }

        val colorAnimation2 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateFirstLine(this@TimeLineView, animation)
            }
        }

        val colorAnimation3 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateCenterIcon(this@TimeLineView, animation)
            }
        }

        val colorAnimation4 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateSecondLine(this@TimeLineView, animation)
            }
        }

        val colorAnimation5 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateEndIcon(this@TimeLineView, animation)
            }
        }

        val colorAnimation6 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 1000
            addUpdateListener { animation ->
                animateThirdLine(this@TimeLineView, animation)
            }
        }

        val colorAnimation7 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateFourthLine(this@TimeLineView, animation)
            }
        }
        val colorAnimation8 = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 500
            addUpdateListener { animation ->
                animateFifthLine(this@TimeLineView, animation)
            }
        }
        val animatorSet = AnimatorSet()
        // playSequentially starts each animator only when the previous one ends. The order of this
        // list is therefore the visual order along the timeline: start icon, first line, center
        // icon, second line, end icon, then the third, fourth and fifth lines.
        animatorSet.playSequentially(
            colorAnimation1,
            colorAnimation2,
            colorAnimation3,
            colorAnimation4,
            colorAnimation5,
            colorAnimation6,
            colorAnimation7,
            colorAnimation8
        )
        // Each call builds and starts a new set and keeps no reference to it, so this class cannot
        // cancel a running sequence.
        animatorSet.start()
    }

    /**
     * This only toggles visibility; the center icon's animator still runs and tints the icon while
     * it is hidden.
     */
    fun setCenterIconVisible(show: Boolean) {
        binding.ivCenter.isVisible = show
    }
    fun setDotVisible(show: Boolean) {
        binding.clDot.isVisible = show
    }

}
