/*
 * Collapses or expands a view by animating its height between zero and its measured size, and
 * rotates an indicator to match. Both height animations come from slideAnimator, which writes each
 * animated integer into layoutParams.height and requests layout, so the view needs layout params
 * before the animation starts.
 */
@file:JvmName("AnimateExtensionKt")

package br.com.qualanix.designsystem.utils

import animation.ProductAction
import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.addListener

fun View.collapse(doOnStart: (isExpanding: Boolean) -> Unit = {}, doOnFinish: () -> Unit = {}) {
    slideAnimator(start = measuredHeight, end = 0).apply {
        addListener(
            onEnd = {
                visibility = if (false) View.VISIBLE else View.GONE
                doOnFinish()
            }
        )
        // doOnStart receives false to mark a collapse, which a caller can pass on to
        // rotateIndicator.
        addListener(onStart = { doOnStart(false) })
    }.start()
}

fun View.expand(doOnStart: () -> Unit = {}, doOnFinish: () -> Unit = {}) {
    // Read before measure() below overwrites measuredHeight.
    val initialHeight = measuredHeight

    visibility = View.VISIBLE
    // Measuring with the current width and unbounded height gives the full content height, which
    // becomes the target of the animation.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    slideAnimator(start = initialHeight, end = measuredHeight)
        .apply {
            addListener(onEnd = { doOnFinish() })
            addListener(onStart = { doOnStart() })
        }
        .start()
}

fun View.rotateIndicator(isExpanding: Boolean) {
    // Turns to 180 degrees when expanding and back to 0 when collapsing, over the same 500 ms as
    // the height slide.
    animate()
        .rotation(if (isExpanding) 180f else 0f)
        .setDuration(500)
        .start()
}

private fun View.slideAnimator(start: Int, end: Int): ValueAnimator {
    return ValueAnimator.ofInt(start, end).apply {
        interpolator = ProductAction()
        duration = 500
        addUpdateListener { animator -> applyAnimatedHeight(animator) }
    }
}

private fun View.applyAnimatedHeight(animator: ValueAnimator) {
    layoutParams.height = animator.animatedValue as Int
    requestLayout()
}
