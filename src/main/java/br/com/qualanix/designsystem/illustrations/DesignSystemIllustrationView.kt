/*
 * Shows a design-system illustration as a square image whose side comes from a size's dimension
 * resource and whose picture comes from a source's drawable. Construction reads both values from
 * XML attributes. Changing size re-measures the view through requestLayout, while changing source
 * swaps the image directly.
 */
package br.com.qualanix.designsystem.illustrations

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.illustration.IllustrationAttributes
import app.resource.StyleableAttrs

class DesignSystemIllustrationView(context: Context, attrs: AttributeSet?) : AppCompatImageView(
    context,
    attrs
) {
    var size: IllustrationSize = IllustrationSize.Size200x200
        set(value) {
            field = value
            requestLayout()
        }

    var source: IllustrationSource = IllustrationSource.Ball
        set(value) {
            field = value
            setImageResource(value.imageResId)
        }

    /**
     * Property initializers set the backing fields without running the setters, so no image is
     * loaded until readAttributes assigns source through its setter.
     */
    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.DesignSystemIllustrationView,
        )

        val styleAttributes =
            IllustrationAttributes(typedArray)
        typedArray.recycle()
        size = styleAttributes.size
        source = styleAttributes.source
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is always square, sized by the selected illustration size
        val dimension = resources.getDimensionPixelSize(size.dimenResId)

        val newWidthSpec = MeasureSpec.makeMeasureSpec(
            dimension,
            MeasureSpec.EXACTLY
        )
        val newHeightSpec = MeasureSpec.makeMeasureSpec(
            dimension,
            MeasureSpec.EXACTLY
        )
        super.onMeasure(newWidthSpec, newHeightSpec)
    }
}
