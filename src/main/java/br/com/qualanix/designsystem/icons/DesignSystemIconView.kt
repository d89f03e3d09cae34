/*
 * Shows an icon whose drawable and optional square size come from XML attributes or from property
 * setters. Construction reads the styled attributes into IconAttributes and recycles the array,
 * then assigns the results through the size and source setters, so XML values and runtime changes
 * take the same path. Setting size triggers a relayout, and onMeasure then measures to that size's
 * dimension.
 */
package br.com.qualanix.designsystem.icons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import attributes.IconAttributes
import app.resource.StyleableAttrs

class DesignSystemIconView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    var size: IconSize? = null
        set(value) {
            field = value
            // A new size changes the measured dimension, so layout must rerun; null returns
            // measuring to the parent's specs.
            requestLayout()
        }

    var source: IconSource? = null
        set(value) {
            field = value
            value?.let { setImageResource(it.imageResId) }
        }

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.DesignSystemIconView,
        )
        val iconAttrs = IconAttributes(typedArray)
        typedArray.recycle()

        size = iconAttrs.size
        iconAttrs.source?.let { source = it }
    }

    // With a size set, the view is measured exactly to that size's dimension on both axes.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentSize = size
        if (currentSize != null) {
            // The dimension resource is converted to whole pixels before building the exact spec.
            val dimen = resources.getDimensionPixelSize(currentSize.dimenResId)
            val exactSize = MeasureSpec.makeMeasureSpec(dimen, MeasureSpec.EXACTLY)
            super.onMeasure(exactSize, exactSize)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
