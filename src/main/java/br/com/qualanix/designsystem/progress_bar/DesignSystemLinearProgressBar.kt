/*
 * Vertical layout that inflates a loading layout holding a progress bar and a message text, then
 * applies a label and a starting progress from XML attributes. The label setters show the message
 * only when there is something to display. Progress changes animate from the bar's current value
 * to the target over 150 ms at a constant rate, and the progress getter reads the bar directly, so
 * mid-animation it returns the intermediate value.
 */
package br.com.qualanix.designsystem.progress_bar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.bindings.LoadingBinding
import designsystem.R
import app.quickfilter.model.QuickFilterItem

class DesignSystemLinearProgressBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this view as root attaches the loading layout as a child, and the binding
     * gives typed access to its bar and message text.
     */
    private val binding = LoadingBinding.bind(
        View.inflate(context, R.layout.loading, this)
    )

    val progress: Int
        get() = binding.progressBar.progress

    init {
        orientation = VERTICAL
        applyAttributes(attrs)
    }

    fun setLabel(@StringRes resId: Int) = binding.messageText.run {
        // A zero id hides the message and keeps its previous text.
        visibility = if (resId != 0) VISIBLE else GONE
        if (resId != 0) setText(resId)
    }

    fun setProgress(progress: Int) = animateProgress(progress)

    fun setLabel(label: String) = binding.messageText.run {
        // An empty label hides the message but still assigns the empty text.
        visibility = if (label.isNotEmpty()) VISIBLE else GONE
        text = label
    }

    private fun animateProgress(progress: Int) {
        // Example: a call with 90 while the bar shows 40 steps the bar's progress from 40 to 90
        // over 150 ms.
        ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            binding.progressBar.progress,
            progress
        ).run {
            duration = 150
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val safeAttrs = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemLinearProgressBar, 0, 0)
        val attributes = QuickFilterItem(safeAttrs)
        attributes.label?.run { setLabel(this) }
        // Unlike the label, the count is applied without a null check.
        attributes.count.run { setProgress(this) }
        safeAttrs.recycle()
    }
}
