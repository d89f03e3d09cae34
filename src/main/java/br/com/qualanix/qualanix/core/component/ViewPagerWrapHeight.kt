/*
 * Lets a ViewPager wrap its content height. It measures every child at the available width with no
 * height limit, then measures itself again using the tallest child's height as an exact height.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class ViewPagerWrapHeight @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewPager(context, attributeSet) {

    // Sizes the pager to its tallest child, measured without a height limit.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass lets the pager do its normal measuring before its children are measured
        // again below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = 0

        // For example, a 1080 px width with 16 px padding on each side gives 1048 px; max keeps
        // the result from going negative.
        val widthZim = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val childWidthSpec = MeasureSpec.makeMeasureSpec(
            max(0, widthZim),
            MeasureSpec.getMode(widthMeasureSpec)
        )
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(childWidthSpec, MeasureSpec.UNSPECIFIED)
                val childHeight = child.measuredHeight
                if (childHeight > height) {
                    height = childHeight
                }
            }
        }

        // If there are no children, or every child measures 0, the incoming height spec is used
        // unchanged.
        if (height != 0) {
            val finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, finalHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
