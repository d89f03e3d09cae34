/*
 * Draws a loading indicator as two concentric circles in one theme-resolved colour: one grows and
 * fades out while the other shrinks and fades in. An infinite reversing ValueAnimator feeds each
 * progress value into applyProgress, which rewrites the four size and alpha fields. It then
 * invalidates so onDraw paints both circles with them. The animator runs only while the view is
 * attached and visible, and the view always measures itself as a maxSize square.
 */
package br.com.qualanix.designsystem.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import app.resource.AttrIds
import resource.DimenIds
import app.resource.ThemeAttrIds
import resources.getDimensionPixelSize
import resources.resolveAttributeData
import kotlin.math.roundToInt

class DesignSystemLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val minSize = context.getDimensionPixelSize(DimenIds.loadingMinSize)
    private val maxSize = context.getDimensionPixelSize(DimenIds.loadingMaxSize)
    /**
     * The view is forced to maxSize by maxSize in onMeasure, so this is the centre on both axes.
     */
    private val center = (maxSize / 2).toFloat()

    private val paint = Paint().apply {
        isAntiAlias = true
        color = context.resolveAttributeData(AttrIds.loadingColor)
    }

    /**
     * These starting values equal applyProgress(0f), so the first frame matches the animation's
     * start.
     */
    private var expandingSize = minSize.toFloat()
    private var expandingAlpha = 127
    private var shrinkingSize = maxSize.toFloat()
    private var shrinkingAlpha = 3

    /**
     * With REVERSE and INFINITE, progress runs 0 to 1 and then back to 1 to 0 over and over, so
     * the circles swap roles on every pass.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1100L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        interpolator =
            AnimationUtils.loadInterpolator(context, ThemeAttrIds.loadingInterpolator)
        addUpdateListener { updateAction(it) }
    }

    private fun updateAction(it: ValueAnimator) {
        (it.animatedValue as Float).apply(::applyProgress)
        invalidate()
    }

    private fun applyProgress(progress: Float) {
        expandingSize = minSize + (maxSize - minSize) * progress
        // The two alphas always add up to 130 and cross halfway, e.g. at progress 0.5 both are 65
        // and both sizes sit midway between minSize and maxSize.
        expandingAlpha = (127 - 124 * progress).roundToInt()
        shrinkingSize = maxSize - (maxSize - minSize) * progress
        shrinkingAlpha = (3 + 124 * progress).roundToInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view that is attached while hidden does not start animating until setVisibility makes
        // it VISIBLE.
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        // The shrinking circle is drawn first, so the expanding one is painted on top where they
        // overlap.
        paint.alpha = shrinkingAlpha
        canvas.drawCircle(center, center, shrinkingSize / 2, paint)
        paint.alpha = expandingAlpha
        canvas.drawCircle(center, center, expandingSize / 2, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, which keeps the drawing area exactly as large as the
        // largest circle.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY)
        )
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any state other than VISIBLE cancels the animator, including INVISIBLE.
        if (visibility == VISIBLE) animator.start() else animator.cancel()
    }

}
