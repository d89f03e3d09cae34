/*
 * Text view that, on construction, reads its styled XML attributes into a TitleAttributes holder
 * and applies the font and size they name through its public setters. The same setters can restyle
 * the title later, and the typed array is recycled last, after both setters run.
 */
package br.com.qualanix.designsystem.title_view

import androidx.appcompat.widget.AppCompatTextView as BaseTextView
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import app.resource.StyleableAttrs
import app.titleview.TitleAttributes

class DesignSystemTitleView(context: Context, attr: AttributeSet?) :
    BaseTextView(context, attr) {

    init {
        // Turning off font padding removes the extra space the font adds above and below the text.
        includeFontPadding = false
        readAttributes(attr)
    }

    private fun readAttributes(attr: AttributeSet?) {
        val typed: TypedArray =
            context.obtainStyledAttributes(attr, StyleableAttrs.designSystemTitleView, 0, 0)
        val attributes = TitleAttributes(typed)

        setTitleFont(attributes.font)
        setTitleSize(attributes.size)
        typed.recycle()
    }

    fun setTitleFont(font: TitleFont) {
        typeface = font.createTypeface(context)
    }

    fun setTitleSize(size: TitleSize) {
        // The resolved dimension is applied as raw pixels, so density or font scale does not scale
        // it again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size.resolveDimension(context))
    }
}
