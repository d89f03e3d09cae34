/*
 * Animates a ProgressBar linearly from 0 to a target value over a given duration, which defaults
 * to one second.
 */
package br.com.qualanix.qualanix.core.extensions

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

fun ProgressBar.animateProgress(
    targetProgress: Int,
    duration: Long = 1000
) {
    // The animation always restarts from 0, whatever the bar currently shows.
    ValueAnimator.ofInt(0, targetProgress).apply {
        setDuration(duration)
            .addUpdateListener { updateProgress(it) }
        interpolator = LinearInterpolator()
        start()
    }
}

private fun ProgressBar.updateProgress(
    valueAnimator: ValueAnimator
) {
    progress = valueAnimator.animatedValue as Int
}
