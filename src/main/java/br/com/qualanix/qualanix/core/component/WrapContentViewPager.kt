/*
 * A ViewPager that sets its height to its tallest child instead of filling the height it is
 * offered. onMeasure measures once normally, measures every child again at the padded width with
 * unbounded height, and then measures the pager again with an exact height equal to the largest
 * child height.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass lets ViewPager create its current pages, so childCount includes them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Horizontal padding is subtracted and the result floored at 0. For example, an exact 1080
        // px with 16 px padding on each side gives exactly 1048 px.
        val childRequiredWidth = MeasureSpec.makeMeasureSpec(
            Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
            MeasureSpec.getMode(widthMeasureSpec)
        )

        var enforcedHeight = 0

        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex)
            // UNSPECIFIED lets each child report its natural height. Every attached child counts,
            // including off-screen pages, so pages of 300 and 500 px give 500 px even while the
            // 300 px page is showing.
            child.measure(childRequiredWidth, MeasureSpec.UNSPECIFIED)
            val childHeight = child.measuredHeight
            if (childHeight > enforcedHeight)
                enforcedHeight = childHeight
        }

        // With no children, or only zero-height children, the caller's original height spec is
        // kept.
        val enforcedHeightSpec = if (enforcedHeight != 0) {
            MeasureSpec.makeMeasureSpec(enforcedHeight, MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, enforcedHeightSpec)
    }
}
