/*
 * Text view whose size, weight and line height come from theme-backed enums read from XML; each
 * change of size or line height recomputes line spacing from both.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import attributes.TextViewAttributes
import designsystem.R
import androidx.appcompat.widget.AppCompatTextView

class DesignSystemTextView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var textSize: TextSize = TextSize.Body
    private var lineHeight: LineHeight = LineHeight.Default

    init {
        includeFontPadding = false
        applyAttributes(attrs)
    }

    /**
     * With a multiplier of 0, line height becomes textSize pixels times the multiplier, e.g. 16px
     * at 1.5 gives 24px lines.
     */
    private fun updateLineSpacing() {
        setLineSpacing(
            textSize.getPixelSize(context) * lineHeight.getMultiplier(context),
            0.0f
        )
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Zero default style attribute and resource mean only the XML attributes and theme are
        // consulted.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemTextView,
            0,
            0
        ).run {
            val textViewAttributes = TextViewAttributes(this)
            setTextSize(textViewAttributes.textSize)
            setFontWeight(textViewAttributes.fontWeight)
            setLineHeight(textViewAttributes.lineHeight)
            recycle()
        }
    }

    fun setFontWeight(fontWeight: FontWeight) {
        setTypeface(fontWeight.createTypeface(context))
    }

    fun setLineHeight(lineHeight: LineHeight) {
        this.lineHeight = lineHeight
        updateLineSpacing()
    }

    fun setTextSize(size: TextSize) {
        textSize = size
        // Calls the platform pixel overload, then refreshes spacing because it depends on the new
        // size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getPixelSize(context))
        updateLineSpacing()
    }
}
