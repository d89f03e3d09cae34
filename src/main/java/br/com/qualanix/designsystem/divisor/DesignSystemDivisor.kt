/*
 * A divider view whose colour and thickness come from the DesignSystemDivisor attributes via
 * StyledDimensions. The size is stored once at construction and enforced as an exact height on
 * every measure pass, while the width spec passes through unchanged.
 */
package br.com.qualanix.designsystem.divisor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.resource.StyleableAttrs
import app.theme2.StyledDimensions

class DesignSystemDivisor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private var divisorSize: Int = 0

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, StyleableAttrs.DesignSystemDivisor, 0, 0
        )

        val dimensionAttr = StyledDimensions(context, typedArray)

        setDivisorSizeAttribute(dimensionAttr)
        setDivisorColorAttribute(dimensionAttr)

        typedArray.recycle()
    }

    private fun setDivisorColorAttribute(dimensionAttr: StyledDimensions) {
        this.setBackgroundColor(
            dimensionAttr.color
        )
    }

    private fun setDivisorSizeAttribute(dimensionAttr: StyledDimensions) {
        divisorSize = dimensionAttr.size
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val nowMeasureSpecWidth: Int = widthMeasureSpec
        // The stored size is passed as an EXACTLY spec whatever height the parent offers, e.g. a
        // size of 2 always measures 2 pixels high.
        val nowMeasureSpecHeight: Int = MeasureSpec.makeMeasureSpec(divisorSize, MeasureSpec.EXACTLY)

        super.onMeasure(nowMeasureSpecWidth, nowMeasureSpecHeight)
    }
}
